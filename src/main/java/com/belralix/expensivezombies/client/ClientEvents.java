/*
 * Hooks the mod into two client event buses: the outer handler runs on the Forge game bus once per
 * client tick, and the nested ModBusEvents class runs on the mod bus during renderer registration.
 * The two handlers share no state. The tick path drains the whistle key and posts packets through
 * ExpensiveZombies.CHANNEL. The registration path pairs each of the two projectile types from
 * ModEntities with its renderer constructor.
 */
package com.belralix.expensivezombies.client;

import com.belralix.expensivezombies.ExpensiveZombies;
import com.belralix.expensivezombies.KeyBindings;
import com.belralix.expensivezombies.client.renderer.ThrownBlockRenderer;
import com.belralix.expensivezombies.client.renderer.TntArrowRenderer;
import com.belralix.expensivezombies.init.ModEntities;
import com.belralix.expensivezombies.network.WhistlePacket;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client side: turns each press of the whistle key into a WhistlePacket for the server.
 */
@Mod.EventBusSubscriber(modid = ExpensiveZombies.MODID, value = Dist.CLIENT)
public class ClientEvents
{
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        // Client ticks are posted for both phases, and only END is handled, so the key is read
        // once per tick.
        if (event.phase != TickEvent.Phase.END)
            return;

        // The loop keeps calling m_90859_ until it returns false, so every press queued since the
        // last tick sends its own packet; two presses in one tick give two packets.
        while (KeyBindings.whistleKey.m_90859_())
        {
            ExpensiveZombies.CHANNEL.sendToServer(new WhistlePacket());
        }
    }

    @Mod.EventBusSubscriber(modid = ExpensiveZombies.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents
    {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            // ModEntities.TNT_ARROW.get() needs the entity types already registered through
            // ModEntities.ENTITIES when this event fires, or get() fails.
            event.registerEntityRenderer(ModEntities.TNT_ARROW.get(), TntArrowRenderer::new);
            event.registerEntityRenderer(ModEntities.THROWN_BLOCK.get(), ThrownBlockRenderer::new);
        }
    }
}
