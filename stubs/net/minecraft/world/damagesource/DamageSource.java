package net.minecraft.world.damagesource;
/** Stand-in for Minecraft's DamageSource. */

import net.minecraft.world.entity.Entity;

public class DamageSource {
    /**
     * Only the causing entity, with no damage type or direct entity.
     */
    private final Entity causing;

    public DamageSource(Entity causing) { this.causing = causing; }
    public Entity m_7639_() { return causing; }
}
