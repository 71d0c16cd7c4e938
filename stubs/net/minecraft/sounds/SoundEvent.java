package net.minecraft.sounds;
/** Stand-in for Minecraft's SoundEvent. */

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only the location, with no range.
 */
public record SoundEvent(ResourceLocation location) {
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
}
