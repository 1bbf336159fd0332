// Stand-in for Minecraft 1.20.1's StateDefinition: every combination of an owner's properties, one state object each.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states;

    protected StateDefinition(O owner, Factory<O, S> factory, Map<String, Property<?>> propertiesByName) {
        this.owner = owner;
        this.propertiesByName = propertiesByName;
        List<Property<?>> properties = new ArrayList<>(propertiesByName.values());

        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combos = next;
        }

        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        List<S> built = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            byValues.put(combo, state);
            built.add(state);
        }
        for (S state : built) {
            Map<Property<?>, Comparable<?>> values = state.m_61148_();
            for (Property<?> property : properties) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>(values);
                    key.put(property, value);
                    state.putNeighbour(property, value, byValues.get(key));
                }
            }
        }
        this.states = List.copyOf(built);
    }

    public S m_61090_() {
        return states.get(0);
    }

    @Override
    public String toString() {
        return "StateDefinition{owner=" + owner + ", properties=" + propertiesByName.keySet() + "}";
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        // Adding an equal property twice is harmless; a different property under a taken name is an error.
        public Builder<O, S> m_61104_(Property<?>... toAdd) {
            // The game rejects any repeated name, equal or not, and also checks name and value
            // formats and that a property has at least two values; this stub checks none of that.
            for (Property<?> property : toAdd) {
                Property<?> existing = properties.get(property.m_61708_());
                if (existing != null && !existing.equals(property)) {
                    throw new IllegalArgumentException("Duplicate property name " + property.m_61708_() + " in " + owner);
                }
                properties.put(property.m_61708_(), property);
            }
            return this;
        }

        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            // The default-state function is ignored; the game uses it to build the state codec.
            return new StateDefinition<>(owner, factory, new LinkedHashMap<>(properties));
        }
    }
}
