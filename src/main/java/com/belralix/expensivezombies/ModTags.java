/*
 * Declares an item tag key named infection_safe_food in the mod's namespace; the tag's members
 * come from data files.
 */
package com.belralix.expensivezombies;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags
{
    public static class Items
    {

        public static final TagKey<Item> INFECTION_SAFE_FOOD = ItemTags.create(new ResourceLocation(ExpensiveZombies.MODID, "infection_safe_food"));

    }
}
