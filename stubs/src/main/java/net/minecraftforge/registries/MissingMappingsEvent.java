// Stand-in for Forge's MissingMappingsEvent: ids a save names that the registries no longer hold, to be remapped.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class MissingMappingsEvent extends Event {
    private final ResourceKey<? extends Registry<?>> key;
    private final IForgeRegistry<?> registry;
    private final List<Mapping<?>> mappings = new ArrayList<>();

    public <T> MissingMappingsEvent(ResourceKey<? extends Registry<T>> key, IForgeRegistry<T> registry, List<ResourceLocation> missing) {
        this.key = key;
        this.registry = registry;
        for (ResourceLocation id : missing) {
            mappings.add(new Mapping<>(registry, id));
        }
    }

    public ResourceKey<? extends Registry<?>> getKey() {
        return key;
    }

    public IForgeRegistry<?> getRegistry() {
        return registry;
    }

    @SuppressWarnings("unchecked")
    public <T> List<Mapping<T>> getMappings(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        List<Mapping<T>> result = new ArrayList<>();
        if (registryKey.equals(key)) {
            for (Mapping<?> m : mappings) {
                if (m.getKey().m_135827_().equals(namespace)) {
                    result.add((Mapping<T>) m);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> List<Mapping<T>> getAllMappings(ResourceKey<? extends Registry<T>> registryKey) {
        List<Mapping<T>> result = new ArrayList<>();
        if (registryKey.equals(key)) {
            for (Mapping<?> m : mappings) {
                result.add((Mapping<T>) m);
            }
        }
        return Collections.unmodifiableList(result);
    }

    public enum Action { DEFAULT, IGNORE, WARN, FAIL, REMAP }

    public static class Mapping<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation key;
        private Action action = Action.DEFAULT;
        private T target;

        public Mapping(IForgeRegistry<T> registry, ResourceLocation key) {
            this.registry = registry;
            this.key = key;
        }

        public ResourceLocation getKey() {
            return key;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }

        /** Points the missing id at an entry the registry holds. */
        public void remap(T target) {
            if (target == null || registry.getKey(target) == null) {
                throw new IllegalArgumentException("Cannot remap " + key + " to an unregistered value");
            }
            this.action = Action.REMAP;
            this.target = target;
        }

        public void ignore() {
            action = Action.IGNORE;
        }

        public void warn() {
            action = Action.WARN;
        }

        public void fail() {
            action = Action.FAIL;
        }

        public Action getAction() {
            return action;
        }

        public T getTarget() {
            return target;
        }
    }
}
