/*
 * A throwable projectile that carries a given item stack and a damage amount. On an
 * EntityHitResult it damages the struck entity unless that entity is the one m_19749_ returns. On
 * either kind of hit result it calls m_146870_. Its spawn packet is a ClientboundAddEntityPacket
 * built from the entity itself.
 */
package com.belralix.expensivezombies.entity;

import com.belralix.expensivezombies.init.ModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownBlockProjectile extends ThrowableItemProjectile {
  /**
   * Final, so it is fixed at construction: 3.0 for the type-and-level constructor, and the
   * caller's value for the shooter constructor.
   */
  private final float damage;

  public ThrownBlockProjectile(EntityType<? extends ThrownBlockProjectile> type, Level level) {
    super(type, level);
    this.damage = 3.0f;
  }

  public ThrownBlockProjectile(Level level, LivingEntity shooter, float damage, ItemStack thrownItem) {
    super(ModEntities.THROWN_BLOCK.get(), shooter, level);
    this.damage = damage;
    this.m_37446_(thrownItem.m_41777_());
    this.m_5602_(shooter);
  }

  @Override
  protected Item m_7881_() {
    return Items.f_41905_;
  }

  @Override
  protected void m_5790_(EntityHitResult result) {
    super.m_5790_(result);

    // The thrower is never hurt by its own projectile
    if (result.m_82443_() != this.m_19749_()) {
      // The damage source is built from this projectile together with its owner, and the amount
      // comes from the damage field rather than from the carried item.
      DamageSource damageSource = this.m_269291_().m_269390_(this, this.m_19749_());
      result.m_82443_().m_6469_(damageSource, this.damage);
    }
    // Reached on both paths, so m_146870_ is called even when the projectile struck its own
    // thrower and dealt no damage.
    this.m_146870_();
  }

  @Override
  protected void m_8060_(BlockHitResult result) {
    super.m_8060_(result);
    this.m_146870_();
  }

  @Override
  public Packet<ClientGamePacketListener> m_5654_() {
    return new ClientboundAddEntityPacket(this);
  }
}
