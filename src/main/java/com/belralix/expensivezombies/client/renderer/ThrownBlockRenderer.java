/*
 * Draws a ThrownBlockProjectile as the item stack it carries, at half size, in the FIXED item
 * display context. The transforms sit between m_85836_ and m_85849_, so the scale and rotations
 * don't reach the super call or later rendering.
 */
package com.belralix.expensivezombies.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.belralix.expensivezombies.entity.ThrownBlockProjectile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ThrownBlockRenderer extends EntityRenderer<ThrownBlockProjectile> {
    
    private final ItemRenderer itemRenderer;
    
    public ThrownBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.m_174025_();
    }
    
    @Override
    public void m_7392_(ThrownBlockProjectile entity, float yaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        
        poseStack.m_85836_();
        
        // Scale down to half size
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        
        // Rotate to face the direction of travel
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entity.m_146908_() + 90.0F));
        // The yaw turn comes first, so this pitch tilt works around the already-turned axes.
        // Swapping the order changes how the item leans in flight.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.m_146909_()));
        
        // Render the carried item
        ItemStack itemStack = entity.m_7846_();
        // Passes the incoming packed light through unchanged, with the default overlay and a seed
        // of 0.
        itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, packedLight, OverlayTexture.f_118083_,
                poseStack, buffer, entity.m_9236_(), 0);
        
        poseStack.m_85849_();
        
        // Runs after the pose is restored, so it sees the untransformed stack.
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }
    
    /**
     * Returns null instead of a texture; only the item draw above supplies visuals.
     */
    @Override
    public ResourceLocation m_5478_(ThrownBlockProjectile entity) {
        // Item renderer handles this
        return null;
    }
}
