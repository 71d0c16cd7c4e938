package net.minecraft.network.protocol.game;
/** Stand-in for Minecraft's ClientGamePacketListener: only the type. */

public interface ClientGamePacketListener {}
