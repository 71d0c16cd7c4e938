/*
 * Renders TntArrowEntity with the stock ArrowRenderer and always returns the standard arrow
 * texture.
 */
package com.belralix.expensivezombies.client.renderer;

import com.belralix.expensivezombies.entity.TntArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TntArrowRenderer extends ArrowRenderer<TntArrowEntity> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/arrow.png");

    public TntArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(TntArrowEntity projectile) {
        return TEXTURE;
    }
}
