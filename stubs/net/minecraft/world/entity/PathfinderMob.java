package net.minecraft.world.entity;
/** Stand-in for Minecraft's PathfinderMob. */

import net.minecraft.world.level.Level;

public class PathfinderMob extends Mob {
    public PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
