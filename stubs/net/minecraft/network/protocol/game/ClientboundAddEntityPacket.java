package net.minecraft.network.protocol.game;
/** Stand-in for Minecraft's ClientboundAddEntityPacket. */

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/**
 * Holds the entity itself rather than copied spawn fields.
 */
public record ClientboundAddEntityPacket(Entity entity) implements Packet<ClientGamePacketListener> {}
