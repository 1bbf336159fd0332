// Stand-in for Forge's RegistryObject: a named handle filled when its registry event runs.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private T value;

    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public ResourceLocation getId() {
        return name;
    }

    @SuppressWarnings("unchecked")
    void updateReference(Object newValue) {
        this.value = (T) newValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> r && r.name.equals(name) && r.registryKey.equals(registryKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, registryKey);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
