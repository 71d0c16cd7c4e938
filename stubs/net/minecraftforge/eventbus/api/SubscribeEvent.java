package net.minecraftforge.eventbus.api;
/** Stand-in for Forge's @SubscribeEvent: only what the mod and its host runs use. */

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
