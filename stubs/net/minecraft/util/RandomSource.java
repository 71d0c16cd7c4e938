package net.minecraft.util;
/** Stand-in for Minecraft's RandomSource. */

import java.util.Random;

/**
 * A class over an unseeded java.util.Random, where Minecraft's is an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public double m_188500_() { return random.nextDouble(); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
}
