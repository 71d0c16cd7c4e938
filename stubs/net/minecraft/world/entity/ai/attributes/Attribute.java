package net.minecraft.world.entity.ai.attributes;
/** Stand-in for Minecraft's Attribute: only the type. */

public class Attribute {}
