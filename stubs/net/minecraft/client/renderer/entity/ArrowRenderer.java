package net.minecraft.client.renderer.entity;
/** Stand-in for Minecraft's ArrowRenderer. */

import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Draws nothing, unlike Minecraft's arrow model.
 */
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }
}
