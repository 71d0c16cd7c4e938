/*
 * Checks the two entity renderers that ClientEvents registers. Each renderer is built from the
 * provider that RegisterRenderers.PROVIDERS holds for its entity type, with an ItemRenderer that
 * records every draw in its drawn list. The thrown-block test checks the drawn stack, display
 * context, light, overlay and full pose matrix. The arrow test checks only the texture location.
 */
package com.belralix.expensivezombies.client;

import static org.junit.jupiter.api.Assertions.*;

import com.belralix.expensivezombies.entity.ThrownBlockProjectile;
import com.belralix.expensivezombies.entity.TntArrowEntity;
import com.belralix.expensivezombies.init.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.StandInLoader;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderersTest
{
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final Level level = new Level(true);

    @BeforeAll
    static void load() throws Exception
    {
        StandInLoader.load(Dist.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private <T extends Entity> EntityRenderer<T> rendererFor(EntityType<T> type)
    {
        // The cast is unchecked because providers are looked up by type at run time; the type
        // parameter of this method keeps the result matched to the entity.
        var provider = (EntityRendererProvider<T>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type);
        return provider.create(new EntityRendererProvider.Context(itemRenderer));
    }

    @Test
    void aThrownBlockIsDrawnAsItsItemAtHalfScaleFacingItsFlight()
    {
        ThrownBlockProjectile block = new ThrownBlockProjectile(ModEntities.THROWN_BLOCK.get(), level);
        ItemStack cobblestone = new ItemStack(Blocks.f_50652_.asItem());
        block.m_37446_(cobblestone);
        // The pose expected below is a 0.5 scale, then a 120-degree turn about Y, then a 10-degree
        // turn about Z, in that order; 10 is setRot's second value.
        block.setRot(30, 10);
        PoseStack poseStack = new PoseStack();

        // The buffer is null, and the light 0xF000F0 must reach the item draw unchanged.
        rendererFor(ModEntities.THROWN_BLOCK.get()).m_7392_(block, 30, 0, poseStack, null, 0xF000F0);

        ItemRenderer.Drawn drawn = itemRenderer.drawn.get(0);
        assertSame(cobblestone, drawn.stack());
        assertEquals(ItemDisplayContext.FIXED, drawn.context());
        assertEquals(0xF000F0, drawn.light());
        assertEquals(OverlayTexture.f_118083_, drawn.overlay());
        Matrix4f expected = new Matrix4f().scale(0.5F)
                .rotate(new Quaternionf().rotationY((float) Math.toRadians(120)))
                .rotate(new Quaternionf().rotationZ((float) Math.toRadians(10)));
        assertTrue(expected.equals(drawn.pose(), 1e-6F));
        // The PoseStack's top matrix is back to identity afterwards, so the renderer must pop
        // every matrix it pushes.
        assertEquals(new Matrix4f(), poseStack.last());
    }

    @Test
    void theTntArrowUsesTheGamesArrowTexture()
    {
        TntArrowEntity arrow = new TntArrowEntity(ModEntities.TNT_ARROW.get(), level);
        // The arrow is never drawn here; only the texture the renderer names is compared.
        assertEquals(new ResourceLocation("minecraft", "textures/entity/arrow.png"), rendererFor(ModEntities.TNT_ARROW.get()).m_5478_(arrow));
    }
}
