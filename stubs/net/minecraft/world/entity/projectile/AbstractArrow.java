package net.minecraft.world.entity.projectile;
/** Stand-in for Minecraft's AbstractArrow: 2 damage to an entity it hits; stops in a block. */

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    protected abstract ItemStack m_7941_();

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Always 2 damage, not scaled by speed as in Minecraft.
        result.m_82443_().m_6469_(new DamageSource(m_19749_()), 2);
        m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) { m_20334_(0, 0, 0); }
}
