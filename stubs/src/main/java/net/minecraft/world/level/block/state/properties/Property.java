// Stand-in for Minecraft 1.20.1's Property: a named block-state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, Collection<T> values) {
        // The real constructor has no empty check; the game instead rejects any property with
        // fewer than two values in StateDefinition.Builder.
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Property " + name + " has no values");
        }
        this.name = name;
        this.clazz = clazz;
        this.values = List.copyOf(values);
    }

    public String m_61708_() {
        return name;
    }

    public Class<T> m_61709_() {
        return clazz;
    }

    public Collection<T> m_6908_() {
        return values;
    }

    public abstract String m_6940_(T value);

    // Two properties are equal when their class, name, value class and values agree.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Property<?> p = (Property<?>) o;
        return name.equals(p.name) && clazz.equals(p.clazz) && values.equals(p.values);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + clazz.hashCode()) + values.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}";
    }
}
