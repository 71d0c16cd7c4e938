package net.minecraft.world.entity.ai.goal;
/** Stand-in for Minecraft's PanicGoal: a hurt mob runs to a random spot nearby. */

import java.util.EnumSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;

    public PanicGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    /**
     * Runs on any missing health while navigation is idle, not on a recent hit or burning.
     */
    @Override
    public boolean m_8036_() { return mob.m_21223_() < mob.m_21233_() && !mob.m_21573_().m_26572_(); }

    @Override
    public void m_8056_() {
        RandomSource r = mob.m_217043_();
        mob.m_21573_().m_26519_(mob.m_20185_() + r.m_188503_(11) - 5, mob.m_20186_(), mob.m_20189_() + r.m_188503_(11) - 5, speed);
    }
}
