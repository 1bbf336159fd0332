// Stand-in for Forge 47's ModelProperty: a typed key into ModelData, equal only to itself.
package net.minecraftforge.client.model.data;

import java.util.function.Predicate;

public class ModelProperty<T> implements Predicate<T> {
    private final Predicate<T> predicate;

    public ModelProperty() {
        this(value -> true);
    }

    public ModelProperty(Predicate<T> predicate) {
        this.predicate = predicate;
    }

    // Whether a value may be stored under this property.
    @Override
    public boolean test(T value) {
        return predicate.test(value);
    }
}
