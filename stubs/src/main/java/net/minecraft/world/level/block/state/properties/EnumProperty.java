// Stand-in for Minecraft 1.20.1's EnumProperty: values of an enum, named by their serialized name.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz, values);
    }

    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        return m_61594_(name, clazz, v -> true);
    }

    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61594_(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> values = new ArrayList<>();
        for (T value : clazz.getEnumConstants()) {
            if (filter.test(value)) {
                values.add(value);
            }
        }
        // Values that share a serialized name are accepted here, but the real constructor throws
        // IllegalArgumentException for them.
        return new EnumProperty<>(name, clazz, values);
    }

    @Override
    public String m_6940_(T value) {
        return value.m_7912_();
    }
}
