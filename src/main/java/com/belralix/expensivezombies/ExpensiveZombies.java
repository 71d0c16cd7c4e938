/*
 * Mod entry point. Its constructor attaches the deferred registers for sounds, effects, items and
 * entities to the mod event bus and registers the COMMON config. It also sets up a network channel
 * carrying one message type and hooks event listeners onto both buses.
 */
package com.belralix.expensivezombies;

import com.mojang.logging.LogUtils;
import com.belralix.expensivezombies.init.ModEntities;
import com.belralix.expensivezombies.init.ModItems;
import com.belralix.expensivezombies.init.ModMobEffects;
import com.belralix.expensivezombies.init.ModSounds;
import com.belralix.expensivezombies.network.WhistlePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

@Mod(ExpensiveZombies.MODID)
public class ExpensiveZombies
{
    public static final String MODID = "expensivezombies";
    private static final Logger LOGGER = LogUtils.getLogger();

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance predicates require the other side to report exactly PROTOCOL_VERSION, so
     * sides with different strings reject each other on this channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public ExpensiveZombies()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Message ids come from this counter in registration order, starting at 0 for
        // WhistlePacket, so both sides must register messages in the same order.
        int packetId = 0;
        CHANNEL.registerMessage(packetId++, WhistlePacket.class, WhistlePacket::encode, WhistlePacket::decode, WhistlePacket::handle);

        MinecraftForge.EVENT_BUS.register(new ModEvents());
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        LOGGER.info("Expensive Zombies mod loaded");
    }
}
