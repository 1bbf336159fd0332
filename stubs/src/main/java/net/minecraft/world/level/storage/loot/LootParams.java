// Stand-in for Minecraft 1.20.1's LootParams: the level and named parameters a drop is computed from.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    public static class Builder {
        private final Level level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        /**
         * The real builder takes a ServerLevel, not a Level.
         */
        public Builder(Level level) {
            this.level = level;
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        // A null value removes the parameter.
        public <T> Builder m_287289_(LootContextParam<T> param, T value) {
            if (value == null) {
                params.remove(param);
            } else {
                params.put(param, value);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T m_287159_(LootContextParam<T> param) {
            // Absent parameters give null here; the real builder throws NoSuchElementException.
            return (T) params.get(param);
        }
    }
}
