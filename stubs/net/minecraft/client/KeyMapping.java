package net.minecraft.client;
/** Stand-in for Minecraft's KeyMapping: registered keys and the presses not yet consumed. */

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Keeps only key; Minecraft's constructor also records the mapping in ALL.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public static void click(int key) {
        for (KeyMapping mapping : ALL) if (mapping.key == key) mapping.clicks++;
    }
}
