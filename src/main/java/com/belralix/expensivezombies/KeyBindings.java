/*
 * Registers one key mapping for a whistle action, on the client only, bound by default to H under
 * the mod's own key category.
 */
package com.belralix.expensivezombies;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = ExpensiveZombies.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyBindings {

    public static final String CATEGORY = "key.categories.expensivezombies";
    public static final String WHISTLE_KEY = "key.expensivezombies.whistle";

    /**
     * Null until registerKeyMappings runs on the mod bus, so code reading it must run after that
     * event.
     */
    public static KeyMapping whistleKey;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        whistleKey = new KeyMapping(
                WHISTLE_KEY,
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                CATEGORY
        );
        event.register(whistleKey);
    }
}
