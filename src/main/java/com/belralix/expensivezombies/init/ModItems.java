/*
 * Declares the mod's item register under ExpensiveZombies.MODID and registers one item, the TNT
 * arrow. Its TntArrowItem instance is built only when the supplier runs during registration.
 */
package com.belralix.expensivezombies.init;

import com.belralix.expensivezombies.ExpensiveZombies;
import com.belralix.expensivezombies.item.TntArrowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
      ExpensiveZombies.MODID);

  public static final RegistryObject<Item> TNT_ARROW = ITEMS.register("tnt_arrow",
      () -> new TntArrowItem(new Item.Properties()));
}
