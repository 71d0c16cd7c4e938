package net.minecraft.client.renderer.entity;
/** Stand-in for Minecraft's EntityRendererProvider. */

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Holds only the item renderer, unlike Minecraft's context, which carries several more.
     */
    class Context {
        private final ItemRenderer itemRenderer;

        public Context(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }
        public ItemRenderer m_174025_() { return itemRenderer; }
    }
}
