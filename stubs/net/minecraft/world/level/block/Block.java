package net.minecraft.world.level.block;
/** Stand-in for Minecraft's Block: a hardness and an item, each block in the registries. */

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public final float hardness;
    private final BlockState defaultState = new BlockState(this);
    private final Item item = new Item(new Item.Properties());

    /**
     * Registers itself and a new item under the id when constructed; Minecraft's Block takes no id
     * and registers nothing itself.
     */
    public Block(String id, float hardness) {
        this.hardness = hardness;
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), this);
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
    }

    public BlockState m_49966_() { return defaultState; }
    public Item asItem() { return item; }

    public static List<ItemStack> m_49869_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        return state.m_60795_() ? List.of() : List.of(new ItemStack(state.m_60734_().item));
    }
}
