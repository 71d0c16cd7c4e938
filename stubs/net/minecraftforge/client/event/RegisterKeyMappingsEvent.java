package net.minecraftforge.client.event;
/** Stand-in for Forge's RegisterKeyMappingsEvent. */

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping mapping) { KeyMapping.ALL.add(mapping); }
}
