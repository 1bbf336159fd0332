// Stand-in for Forge 47's ModelData: an immutable map of model properties to values.
package net.minecraftforge.client.model.data;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ModelData {
    public static final ModelData EMPTY = builder().build();

    private final Map<ModelProperty<?>, Object> properties;

    private ModelData(Map<ModelProperty<?>, Object> properties) {
        this.properties = properties;
    }

    public static Builder builder() {
        return new Builder(new IdentityHashMap<>());
    }

    // The value under the property, or null.
    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> property) {
        return (T) properties.get(property);
    }

    @Override
    public String toString() {
        return "ModelData" + properties;
    }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties;

        private Builder(Map<ModelProperty<?>, Object> properties) {
            this.properties = properties;
        }

        public <T> Builder with(ModelProperty<T> property, T value) {
            // Throws IllegalArgumentException here; Forge's real builder throws
            // IllegalStateException with its own message.
            if (!property.test(value)) {
                throw new IllegalArgumentException("Value " + value + " is not valid for the model property");
            }
            properties.put(property, value);
            return this;
        }

        public ModelData build() {
            return new ModelData(new IdentityHashMap<>(properties));
        }
    }
}
