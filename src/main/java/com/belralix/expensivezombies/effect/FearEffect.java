/*
 * Declares a harmful mob effect coloured 0x8B0000 that adds no behaviour beyond MobEffect's.
 */
package com.belralix.expensivezombies.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FearEffect extends MobEffect {

    public FearEffect() {
        // Harmful effect
        super(MobEffectCategory.HARMFUL, 0x8B0000); // Dark red color
    }
}
