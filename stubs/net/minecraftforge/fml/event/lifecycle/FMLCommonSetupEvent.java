package net.minecraftforge.fml.event.lifecycle;
/** Stand-in for Forge's FMLCommonSetupEvent. */

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {}
