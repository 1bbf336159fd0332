// Stand-in for Minecraft 1.20.1's LootParams: the level and named parameters a drop is computed from.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    private final Level level;
    private final Map<LootContextParam<?>, Object> params;

    public LootParams(Level level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.params = Map.copyOf(params);
    }

    public Level getLevel() {
        return level;
    }

    public boolean hasParam(LootContextParam<?> param) {
        return params.containsKey(param);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParameter(LootContextParam<T> param) {
        return (T) params.get(param);
    }

    public static class Builder {
        private final Level level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(Level level) {
            this.level = level;
        }

        public Level getLevel() {
            return level;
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
        public <T> T m_287261_(LootContextParam<T> param) {
            Object value = params.get(param);
            if (value == null) {
                throw new NoSuchElementException(param.toString());
            }
            return (T) value;
        }

        @SuppressWarnings("unchecked")
        public <T> T m_287159_(LootContextParam<T> param) {
            return (T) params.get(param);
        }

        public LootParams create() {
            return new LootParams(level, params);
        }
    }
}
