package com.belralix.expensivezombies.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;

/**
 * Goal: Zombie climbs a wall when its target is above it.
 */
public class ZombieClimbWallGoal extends Goal {
    
    private final Zombie zombie;
    private int climbCooldown = 0;
    
    public ZombieClimbWallGoal(Zombie zombie) {
        this.zombie = zombie;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }
    
    @Override
    public boolean m_8036_() {
        if (zombie.m_5448_() == null) {
            return false;
        }
        
        // Check if target is above us and we're below
        if (zombie.m_5448_().m_20183_().m_123342_() <= zombie.m_20183_().m_123342_()) {
            return false;
        }
        
        // Check if path is blocked (horizontal collision)
        if (!zombie.f_19862_) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public void m_8037_() {
        if (climbCooldown > 0) {
            climbCooldown--;
            return;
        }
        
        // Try to jump up
        Vec3 motion = zombie.m_20184_();
        // Horizontal motion is kept and vertical speed set to 0.3; with a cooldown of 5, this
        // boost repeats every 6 ticks while the goal runs.
        zombie.m_20334_(motion.f_82479_, 0.3, motion.f_82481_);
        climbCooldown = 5;
    }
}
