package net.minecraft.world.entity.player;
/** Stand-in for Minecraft's Player. */

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Minecraft's takes level, position, rotation and profile, not a type.
     */
    public Player(EntityType<? extends Player> type, Level level) { super(type, level); }
}
