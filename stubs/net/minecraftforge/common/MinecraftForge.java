package net.minecraftforge.common;
/** Stand-in for Forge's MinecraftForge. */

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
