/*
 * Declares the mod's two projectile entity types in one deferred register under the mod id. No
 * type is built until ENTITIES is attached to the mod event bus and the registry event runs the
 * suppliers. The RegistryObject fields are the handles other code uses to reach the built types,
 * as ClientEvents does for renderers.
 */
package com.belralix.expensivezombies.init;

import com.belralix.expensivezombies.ExpensiveZombies;
import com.belralix.expensivezombies.entity.ThrownBlockProjectile;
import com.belralix.expensivezombies.entity.TntArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred register for entity types in the "expensivezombies" namespace, sized as the game's own
 * thrown items and arrows.
 */
public class ModEntities {
  public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
      ExpensiveZombies.MODID);

  /**
   * Both types use MobCategory.MISC, so they do not belong to any monster or creature spawn
   * category.
   */
  public static final RegistryObject<EntityType<ThrownBlockProjectile>> THROWN_BLOCK = ENTITIES.register("thrown_block",
      () -> EntityType.Builder.<ThrownBlockProjectile>m_20704_(ThrownBlockProjectile::new, MobCategory.MISC)
          .m_20699_(0.25F, 0.25F).m_20712_("thrown_block"));

  /**
   * The name passed to register and the string given to m_20712_ match, and ModLoadTest looks this
   * type up as expensivezombies:tnt_arrow.
   */
  public static final RegistryObject<EntityType<TntArrowEntity>> TNT_ARROW = ENTITIES.register("tnt_arrow",
      () -> EntityType.Builder.<TntArrowEntity>m_20704_(TntArrowEntity::new, MobCategory.MISC)
          .m_20699_(0.5F, 0.5F).m_20712_("tnt_arrow"));
}
