/*
 * A message with no payload. On receipt it plays the whistle sound at the sender's position and
 * makes zombies around the sender target that player. Encoding writes nothing and decoding always
 * returns a new empty instance, so all the work happens in handle.
 */
package com.belralix.expensivezombies.network;

import com.belralix.expensivezombies.init.ModSounds;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkEvent;

public class WhistlePacket {
  public static void encode(WhistlePacket msg, FriendlyByteBuf buf) {
  }

  public static WhistlePacket decode(FriendlyByteBuf buf) {
    return new WhistlePacket();
  }

  public static void handle(WhistlePacket msg, Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      ServerPlayer player = ctx.get().getSender();
      // Without a sender player there is no position or target, so the queued work does nothing.
      if (player == null)
        return;

      ServerLevel level = player.m_284548_();

      level.m_5594_(null,
          player.m_20183_(),
          ModSounds.WHISTLE.get(),
          SoundSource.PLAYERS,
          4.0f,
          1.0f);

      // Every zombie within range starts targeting the whistling player
      double radius = 32.0;
      // A box around the player's m_20183_ position, widened by 32 through m_82400_.
      AABB area = new AABB(player.m_20183_()).m_82400_(radius);

      List<Zombie> zombies = level.m_45976_(Zombie.class, area);

      for (Zombie zombie : zombies) {
        zombie.m_6710_(player);
      }

    });

    // Runs immediately after queuing, before the queued work has executed.
    ctx.get().setPacketHandled(true);
  }
}
