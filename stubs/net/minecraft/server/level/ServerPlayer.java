package net.minecraft.server.level;
/** Stand-in for Minecraft's ServerPlayer. */

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class ServerPlayer extends Player {
    /**
     * Minecraft's takes server, level and profile, not a type.
     */
    public ServerPlayer(EntityType<? extends ServerPlayer> type, Level level) { super(type, level); }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public boolean chat() { return !MinecraftForge.EVENT_BUS.post(new ServerChatEvent(this)); }
}
