package net.minecraft.world.entity.projectile;
/** Stand-in for Minecraft's ThrowableItemProjectile. */

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    /**
     * Held in a plain field rather than synced entity data.
     */
    private ItemStack item;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    public void m_37446_(ItemStack item) { this.item = item; }
    public ItemStack m_7846_() { return item == null ? new ItemStack(m_7881_()) : item; }
    protected abstract Item m_7881_();
}
