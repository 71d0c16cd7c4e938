package net.minecraft.world.entity.animal;
/** Stand-in for Minecraft's Animal. */

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Animal extends PathfinderMob {
    public Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
