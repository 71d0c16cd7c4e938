package net.minecraftforge.registries;
/** Stand-in for Forge's RegisterEvent. */

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
