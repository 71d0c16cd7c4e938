package com.belralix.expensivezombies.ai;

import com.belralix.expensivezombies.Config;
import com.belralix.expensivezombies.util.BlockWeakeningHandler;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Goal: Zombie breaks the block in its way when it can't reach its target.
 * Uses the weakening mechanic before the block finally breaks.
 */
public class ZombieBreakBlockGoal extends Goal {
    
    private final Zombie zombie;
    private final int breakTime;
    private BlockPos targetBlock = null;
    /**
     * Counts ticks toward breakTime and restarts at 0 after every successful weakening, so each
     * stage takes breakTime ticks.
     */
    private int breakProgress = 0;
    
    public ZombieBreakBlockGoal(Zombie zombie, int breakTime) {
        this.zombie = zombie;
        this.breakTime = breakTime;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    
    @Override
    public boolean m_8036_() {
        // Only break blocks if we have a target and can't reach them
        if (zombie.m_5448_() == null) {
            return false;
        }
        
        // Check if stuck (navigation finished)
        if (!zombie.m_21573_().m_26571_()) {
            return false;
        }
        
        // No need to break anything if the target is in sight
        if (zombie.m_142582_(zombie.m_5448_())) {
            return false;
        }
        
        // Find a block to break
        BlockPos pos = zombie.m_20183_();
        // Only the block straight ahead at foot level is tried, then the one above it; side or
        // diagonal blocks are never chosen.
        BlockPos checkPos = pos.m_121945_(zombie.m_6350_());
        
        BlockState state = zombie.m_9236_().m_8055_(checkPos);
        
        // Don't break air, bedrock or blocks that can't be destroyed!
        if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_ || state.m_60800_(zombie.m_9236_(), checkPos) < 0) {
            // Try above
            checkPos = pos.m_121945_(zombie.m_6350_()).m_7494_();
            state = zombie.m_9236_().m_8055_(checkPos);
            
            // Negative hardness marks blocks that can't be destroyed; if both candidates fail, the
            // goal does not start.
            if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_ || state.m_60800_(zombie.m_9236_(), checkPos) < 0) {
                return false;
            }
        }
        
        this.targetBlock = checkPos;
        
        // Skip blocks from the configured unbreakable list
        if (isBlockUnbreakable(zombie.m_9236_().m_8055_(targetBlock))) {
            return false;
        }

        this.breakProgress = 0;
        return true;
    }
    
    /**
     * Check if a block is in the unbreakable blocks list
     */
    private boolean isBlockUnbreakable(BlockState state) {
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // Unregistered blocks are never treated as unbreakable; the config list is matched against
        // the full id text.
        if (blockId == null) return false;
        return Config.UNBREAKABLE_BLOCKS.get().contains(blockId.toString());
    }
    
    @Override
    public void m_8056_() {
        // Navigation is stopped so the zombie stays by the block while hitting it.
        zombie.m_21573_().m_26573_();
    }

    
    @Override
    public void m_8037_() {
        if (targetBlock == null) {
            return;
        }
        
        breakProgress++;
        
        // With breakTime 20 and two successful weakenings, the block breaks on tick 60, the first
        // time weakening returns false.
        if (breakProgress >= breakTime) {
            // Try to weaken the block
            boolean weakened = BlockWeakeningHandler.weakenBlock(zombie.m_9236_(), targetBlock);
            
            if (weakened) {
                // Reset progress for next swing
                breakProgress = 0;
            } else {
                // Block finally broken! Drop items, unless the zombie steals them below, and reset
                BlockState stateBefore = zombie.m_9236_().m_8055_(targetBlock);
                zombie.m_9236_().m_46953_(targetBlock, !zombie.m_21205_().m_41619_(), zombie);
                
                // "Stole" the drops
                if (zombie.m_21205_().m_41619_() && !zombie.m_9236_().m_5776_()) {
                    List<ItemStack> drops = Block.m_49869_(
                            stateBefore, (ServerLevel) zombie.m_9236_(), targetBlock, null);
                    if (!drops.isEmpty()) {
                        // Only the first stack is held; any others are not kept.
                        zombie.m_21008_(InteractionHand.MAIN_HAND, drops.get(0));
                    }
                }
                
                targetBlock = null;
            }
        }
    }
    
    @Override
    public boolean m_8045_() {
        // Ends once the block is broken or the target is lost.
        return targetBlock != null && zombie.m_5448_() != null;
    }
    
    @Override
    public void m_8041_() {
        targetBlock = null;
        breakProgress = 0;
    }
}
