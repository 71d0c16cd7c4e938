/*
 * Declares the mod's mob effect register under ExpensiveZombies.MODID and registers one effect,
 * fear. The FearEffect constructor serves as the supplier, so the instance is built only when the
 * supplier is called.
 */
package com.belralix.expensivezombies.init;

import com.belralix.expensivezombies.ExpensiveZombies;
import com.belralix.expensivezombies.effect.FearEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {
  public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
      ExpensiveZombies.MODID);

  public static final RegistryObject<MobEffect> FEAR = MOB_EFFECTS.register("fear", FearEffect::new);
}
