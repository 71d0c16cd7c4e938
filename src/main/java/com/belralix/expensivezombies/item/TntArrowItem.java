/*
 * An arrow item whose fired entity is a TntArrowEntity instead of a plain arrow.
 */
package com.belralix.expensivezombies.item;

import com.belralix.expensivezombies.entity.TntArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TntArrowItem extends ArrowItem {

  public TntArrowItem(Item.Properties properties) {
    super(properties);
  }

  @Override
  public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
    return new TntArrowEntity(level, shooter);
  }
}
