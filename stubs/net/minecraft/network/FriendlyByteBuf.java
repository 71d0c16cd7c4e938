package net.minecraft.network;
/** Stand-in for Minecraft's FriendlyByteBuf: the mod's one packet writes and reads nothing. */

public class FriendlyByteBuf {}
