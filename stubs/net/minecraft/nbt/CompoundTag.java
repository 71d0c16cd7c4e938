package net.minecraft.nbt;
/** Stand-in for Minecraft's CompoundTag. */

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /**
     * Stores the UUID object itself, not the int array tag Minecraft writes.
     */
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public long m_128454_(String key) { return tags.get(key) instanceof Long l ? l : 0; }
}
