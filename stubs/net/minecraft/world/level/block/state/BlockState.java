package net.minecraft.world.level.block.state;
/** Stand-in for Minecraft's BlockState. */

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

/**
 * Holds only its block; Minecraft's states also carry block-state properties.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public float m_60800_(Level level, BlockPos pos) { return block.hardness; }
}
