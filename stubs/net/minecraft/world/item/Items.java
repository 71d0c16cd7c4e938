package net.minecraft.world.item;
/** Stand-in for Minecraft's Items. */

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41905_ = Blocks.f_50069_.asItem();
    /**
     * A plain item here, not a block item.
     */
    public static final Item f_42681_ = new Item(new Item.Properties());

    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("zombie_head"), f_42681_);
    }
}
