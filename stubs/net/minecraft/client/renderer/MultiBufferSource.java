package net.minecraft.client.renderer;
/** Stand-in for Minecraft's MultiBufferSource: only the type. */

public interface MultiBufferSource {}
