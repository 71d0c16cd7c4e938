/*
 * Steers a zombie that has no target toward the brightest block-lit spot near it. The check method
 * refuses while m_5448_ is non-null or the level's m_5776_ is true. It also throttles itself with
 * a randomized cooldown. When the check passes, the start method scans a box around the zombie and
 * sends its navigation to the brightest qualifying block. The continue check keeps the goal
 * running only while no target appears and m_26572_ stays true.
 */
package com.belralix.expensivezombies.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

/**
 * Goal: Attracted to bright lights (torches, etc.)
 */
public class ZombieAttractedToLightGoal extends Goal {
    
    private final Zombie zombie;
    private final int searchRadius;
    private final int minLightLevel;
    /**
     * Starts at 0, so the first eligible check passes at once. It only counts down on calls that
     * get past the target and m_5776_ tests.
     */
    private int checkCooldown = 0;
    
    public ZombieAttractedToLightGoal(Zombie zombie, int searchRadius, int minLightLevel) {
        this.zombie = zombie;
        this.searchRadius = searchRadius;
        this.minLightLevel = minLightLevel;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }
    
    @Override
    public boolean m_8036_() {
        // Don't use if zombie has target - he's busy hunting 🧟‍♂️
        if (zombie.m_5448_() != null) {
            return false;
        }
        
        // Only run on the server
        if (zombie.m_9236_().m_5776_()) {
            return false;
        }
        
        // Only check occasionally to save performance
        if (checkCooldown > 0) {
            checkCooldown--;
            return false;
        }
        
        // The base of 20 plus m_188503_(20) gives each zombie its own spacing between scans.
        checkCooldown = 20 + zombie.m_217043_().m_188503_(20); // Check every 1-2 seconds
        return true;
    }
    
    @Override
    public void m_8056_() {
        findBrightestSpotAndMove();
    }
    
    private void findBrightestSpotAndMove() {
        Level level = zombie.m_9236_();
        BlockPos zombiePos = zombie.m_20183_();
        
        BlockPos targetPos = null;
        // Because the test is a strict greater-than against a start of 0, a light of 0 never
        // qualifies, even with minLightLevel at 0. Ties keep whichever position the scan reaches
        // first.
        int maxLight = 0;
        
        // Scan area for light sources
        for (BlockPos pos : BlockPos.m_121940_(
                zombiePos.m_7918_(-searchRadius, -searchRadius / 2, -searchRadius),
                zombiePos.m_7918_(searchRadius, searchRadius / 2, searchRadius))) {
            
            // The box's height uses integer division. For example, searchRadius 5 gives a vertical
            // offset of -2..2, so 11 by 5 by 11, or 605 positions, each read every time the goal
            // starts.
            int light = level.m_45517_(LightLayer.BLOCK, pos);
            
            if (light > maxLight && light >= minLightLevel) {
                maxLight = light;
                // Stores m_7949_ of the iterated position, not the loop variable itself.
                targetPos = pos.m_7949_();
            }
        }
        
        if (targetPos != null) {
            // Aims at the horizontal centre of the block (x+0.5, z+0.5) at its bottom y, with
            // speed 1.0.
            zombie.m_21573_().m_26519_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5, 1.0);
        }
    }
    
    @Override
    public boolean m_8045_() {
        // Stop if zombie found a real target
        if (zombie.m_5448_() != null) {
            return false;
        }
        // A target appearing stops the goal even if the path is unfinished.
        return zombie.m_21573_().m_26572_();
    }
}
