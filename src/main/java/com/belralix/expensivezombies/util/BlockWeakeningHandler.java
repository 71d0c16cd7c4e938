/*
 * Replaces a block with a weaker one according to a fixed lookup table and reports whether a
 * replacement happened.
 */
package com.belralix.expensivezombies.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockWeakeningHandler {

  // Maps each block to the weaker block it turns into
  private static final Map<Block, Block> WEAKENING_MAP = new HashMap<>();

  static {
    // The entries chain together: f_50069_ maps to f_50652_, which maps to f_49994_, which has no
    // entry. Two successive lookups therefore step down, and a third finds nothing.
    WEAKENING_MAP.put(Blocks.f_50069_, Blocks.f_50652_);
    WEAKENING_MAP.put(Blocks.f_50652_, Blocks.f_49994_);
    WEAKENING_MAP.put(Blocks.f_50222_, Blocks.f_50224_);
  }

  public static boolean weakenBlock(Level level, BlockPos pos) {
    BlockState state = level.m_8055_(pos);
    Block originalBlock = state.m_60734_();

    Block weakenedBlock = WEAKENING_MAP.get(originalBlock);

    // Blocks without an entry return false and stay unchanged, and the identity check also skips
    // any entry that would map a block to itself.
    if (weakenedBlock != null && weakenedBlock != originalBlock) {
      level.m_7731_(pos, weakenedBlock.m_49966_(), 3);
      return true;
    }

    return false;
  }
}
