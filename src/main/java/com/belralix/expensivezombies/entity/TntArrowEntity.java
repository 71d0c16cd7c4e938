/*
 * An arrow whose block-hit and entity-hit handlers both run the superclass handling first and then
 * explode. The explosion and the retargeting of nearby zombies happen only when m_5776_() is
 * false. Both radii are read from Config on every call, so changed config values apply to the next
 * hit.
 */
package com.belralix.expensivezombies.entity;

import com.belralix.expensivezombies.Config;
import com.belralix.expensivezombies.init.ModEntities;
import com.belralix.expensivezombies.init.ModItems;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class TntArrowEntity extends AbstractArrow {

  public TntArrowEntity(EntityType<? extends TntArrowEntity> type, Level level) {
    super(type, level);
  }

  public TntArrowEntity(Level level, LivingEntity shooter) {
    super(ModEntities.TNT_ARROW.get(), shooter, level);
  }

  @Override
  protected ItemStack m_7941_() {
    // Returns a fresh TNT arrow stack on each call, which needs ModItems.TNT_ARROW to be
    // registered already.
    return new ItemStack(ModItems.TNT_ARROW.get());
  }

  @Override
  protected void m_8060_(BlockHitResult result) {
    super.m_8060_(result);
    explode();
  }

  @Override
  protected void m_5790_(EntityHitResult result) {
    super.m_5790_(result);
    explode();
  }

  private void explode() {
    if (!this.m_9236_().m_5776_()) {
      float radius = Config.TNT_ARROW_EXPLOSION_RADIUS.get().floatValue();
      // Fire is always on; only the radius comes from configuration.
      boolean fire = true;

      m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, fire,
          Level.ExplosionInteraction.TNT);

      // Zombies near the blast turn on whoever shot the arrow
      double attractRadius = Config.TNT_ARROW_ATTRACT_RADIUS.get();
      // The search box is the arrow's own box from m_20191_, widened with the attract radius
      // through m_82400_.
      List<Zombie> nearbyZombies = m_9236_().m_45976_(Zombie.class,
          this.m_20191_().m_82400_(attractRadius));

      for (Zombie zombie : nearbyZombies) {
        // Checked for each zombie. If the owner is not a LivingEntity, for example null, no
        // zombie's target changes, but the explosion has still happened.
        if (this.m_19749_() instanceof LivingEntity shooter) {
          zombie.m_6710_(shooter);
        }
      }

      // Inside the branch, so m_146870_ is called only where m_5776_() is false.
      this.m_146870_();
    }
  }

  @Override
  public Packet<ClientGamePacketListener> m_5654_() {
    return new ClientboundAddEntityPacket(this);
  }
}
