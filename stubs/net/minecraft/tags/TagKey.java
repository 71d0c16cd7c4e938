package net.minecraft.tags;
/** Stand-in for Minecraft's TagKey. */

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
