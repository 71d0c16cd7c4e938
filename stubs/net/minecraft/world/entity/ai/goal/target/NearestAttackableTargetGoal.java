package net.minecraft.world.entity.ai.goal.target;
/** Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest such entity in follow range. */

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;
    private final boolean mustSee;
    private T nearest;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        this.mob = mob;
        this.type = type;
        this.mustSee = mustSee;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        // Scans on every call with no random interval, and only while the mob has no target.
        if (mob.m_5448_() != null) return false;
        double range = mob.m_21051_(Attributes.f_22277_).m_22135_();
        nearest = null;
        for (T e : mob.m_9236_().m_45976_(type, mob.m_20191_().m_82400_(range))) {
            if (e != mob && mob.m_20270_(e) <= range && (!mustSee || mob.m_142582_(e))
                    && (nearest == null || mob.m_20270_(e) < mob.m_20270_(nearest))) nearest = e;
        }
        return nearest != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(nearest); }
}
