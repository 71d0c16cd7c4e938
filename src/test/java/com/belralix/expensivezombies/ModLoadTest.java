/*
 * Checks that one client-side load leaves the expected registry entries and the common config in
 * place. It reads the TNT arrow item, the fear effect with its category and colour, the whistle
 * sound's location and both entity types, then checks that Config.SPEC is the registered COMMON
 * spec.
 */
package com.belralix.expensivezombies;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import com.belralix.expensivezombies.item.TntArrowItem;

class ModLoadTest
{
    @Test
    void theModLoadsItsEntriesAndConfig() throws Exception
    {
        // Runs before the first lookup, since every assertion below reads registries filled during
        // this load.
        StandInLoader.load(Dist.CLIENT);
        assertInstanceOf(TntArrowItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("expensivezombies:tnt_arrow")));
        // fear and whistle are used without a null check, so a missing entry shows as a
        // NullPointerException rather than an assertion failure.
        var fear = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("expensivezombies:fear"));
        assertEquals(MobEffectCategory.HARMFUL, fear.getCategory());
        // The colour is compared as the raw int that getColor returns.
        assertEquals(0x8B0000, fear.getColor());
        var whistle = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("expensivezombies:whistle"));
        assertEquals(new ResourceLocation("expensivezombies:whistle"), whistle.location());
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("expensivezombies:thrown_block")));
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("expensivezombies:tnt_arrow")));
        // assertSame requires this exact spec object to be registered as COMMON, not just an equal
        // one.
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
    }
}
