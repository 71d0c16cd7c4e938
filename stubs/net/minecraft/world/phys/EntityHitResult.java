package net.minecraft.world.phys;
/** Stand-in for Minecraft's EntityHitResult. */

import net.minecraft.world.entity.Entity;

public class EntityHitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) { this.entity = entity; }
    public Entity m_82443_() { return entity; }
}
