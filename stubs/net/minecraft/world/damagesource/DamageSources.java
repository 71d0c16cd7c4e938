package net.minecraft.world.damagesource;
/** Stand-in for Minecraft's DamageSources. */

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Drops the projectile and keeps only the thrower.
     */
    public DamageSource m_269390_(Entity projectile, Entity thrower) { return new DamageSource(thrower); }
    public DamageSource m_269075_(Player player) { return new DamageSource(player); }
}
