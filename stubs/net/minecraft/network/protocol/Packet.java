package net.minecraft.network.protocol;
/** Stand-in for Minecraft's Packet: only the type. */

public interface Packet<T> {}
