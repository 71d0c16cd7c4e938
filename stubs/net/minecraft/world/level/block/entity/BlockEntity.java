package net.minecraft.world.level.block.entity;
/** Stand-in for Minecraft's BlockEntity: only the type. */

public class BlockEntity {}
