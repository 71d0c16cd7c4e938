package net.minecraft.world.entity.projectile;
/** Stand-in for Minecraft's Projectile: an owner, a straight flight and the first hit. */

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<?> type, Level level) { super(type, level); }

    protected Projectile(EntityType<?> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        owner = shooter;
    }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}

    /**
     * Ignores the shooter's own motion and the inaccuracy, which Minecraft adds as random spread.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        m_20334_(-Math.sin(yRot * r) * Math.cos(xRot * r) * velocity, -Math.sin((xRot + zRot) * r) * velocity,
                Math.cos(yRot * r) * Math.cos(xRot * r) * velocity);
    }

    @Override
    public void tick() {
        // No gravity or drag, and hits come from box overlap after moving, not a swept ray.
        Vec3 d = m_20184_();
        m_6034_(m_20185_() + d.f_82479_, m_20186_() + d.f_82480_, m_20189_() + d.f_82481_);
        for (Entity e : m_9236_().m_45976_(Entity.class, m_20191_())) {
            if (e != this && e != owner) {
                m_5790_(new EntityHitResult(e));
                return;
            }
        }
        if (!m_9236_().m_8055_(m_20183_()).m_60795_()) m_8060_(new BlockHitResult(m_20183_()));
    }
}
