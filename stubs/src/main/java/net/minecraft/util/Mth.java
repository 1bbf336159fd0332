// Stand-in for Minecraft 1.20.1's Mth: the math helpers this mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14040_(int value) {
        return Math.abs(value);
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
