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

    int m_188503_(int bound);

    // A java.util.Random behind the interface.
    final class Simple implements RandomSource {
        private final Random random;

        public Simple(long seed) {
            this.random = new Random(seed);
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }
    }
}
