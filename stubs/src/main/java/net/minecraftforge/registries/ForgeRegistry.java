// Stand-in for Forge's ForgeRegistry: an insertion-ordered, map-backed registry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final BiConsumer<ResourceLocation, V> onAdd;

    public ForgeRegistry(ResourceKey<Registry<V>> key, BiConsumer<ResourceLocation, V> onAdd) {
        this.key = key;
        this.onAdd = onAdd;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.location();
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (id == null || value == null) {
            throw new IllegalArgumentException("Null id or value for registry " + getRegistryName());
        }
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + getRegistryName());
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Value registered twice (" + byValue.get(value) + ", " + id + ") in registry " + getRegistryName());
        }
        byId.put(id, value);
        byValue.put(value, id);
        if (onAdd != null) {
            onAdd.accept(id, value);
        }
    }

    @Override
    public synchronized V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
    }

    @Override
    public synchronized Collection<V> getValues() {
        return Collections.unmodifiableList(new java.util.ArrayList<>(byId.values()));
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + getRegistryName() + ", " + byId.size() + " entries]";
    }
}
