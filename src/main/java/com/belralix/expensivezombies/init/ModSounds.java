/*
 * Declares the mod's sound event register and registers the whistle sound that WhistlePacket plays
 * to the sender's surroundings.
 */
package com.belralix.expensivezombies.init;

import com.belralix.expensivezombies.ExpensiveZombies;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
  public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
      ExpensiveZombies.MODID);

  public static final RegistryObject<SoundEvent> WHISTLE = SOUND_EVENTS.register("whistle",
      () -> SoundEvent.m_262824_(new ResourceLocation(ExpensiveZombies.MODID, "whistle")));
}
