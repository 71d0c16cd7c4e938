package net.minecraft.client.renderer.entity;
/** Stand-in for Minecraft's ItemRenderer: keeps each item it is asked to draw. */

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Drawn(ItemStack stack, ItemDisplayContext context, int light, int overlay, Matrix4f pose) {}
    public final List<Drawn> drawn = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
            MultiBufferSource buffer, Level level, int seed) {
        // Records the call instead of drawing; the buffer, level and seed are ignored.
        drawn.add(new Drawn(stack, context, light, overlay, new Matrix4f(poseStack.last())));
    }
}
