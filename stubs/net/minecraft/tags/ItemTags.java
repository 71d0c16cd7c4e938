package net.minecraft.tags;
/** Stand-in for Minecraft's ItemTags. */

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    /**
     * The key carries no registry, only the location.
     */
    public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>(location); }
}
