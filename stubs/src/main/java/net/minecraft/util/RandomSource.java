// Stand-in for Minecraft 1.20.1's RandomSource: a seeded random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new Simple(new Random().nextLong());
    }

    static RandomSource m_216335_(long seed) {
        return new Simple(seed);
    }

    void m_188584_(long seed);

    int m_188502_();

    int m_188503_(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    default int m_216339_(int min, int maxExclusive) {
        return min + m_188503_(maxExclusive - min);
    }

    // A java.util.Random behind the interface.
    final class Simple implements RandomSource {
        private final Random random;

        public Simple(long seed) {
            this.random = new Random(seed);
        }

        @Override
        public void m_188584_(long seed) {
            random.setSeed(seed);
        }

        @Override
        public int m_188502_() {
            return random.nextInt();
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }
    }
}
