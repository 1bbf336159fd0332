// Stand-in for Minecraft 1.20.1's HolderLookup: lookups of registry contents, as data providers receive them.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface HolderLookup<T> {
    Stream<ResourceLocation> listElementIds();

    Optional<T> get(ResourceLocation id);

    interface Provider {
        <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<T>> key);

        default <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<T>> key) {
            return registry(key).map(r -> new HolderLookup<T>() {
                @Override
                public Stream<ResourceLocation> listElementIds() {
                    return r.keySet().stream();
                }

                @Override
                public Optional<T> get(ResourceLocation id) {
                    return Optional.ofNullable(r.get(id));
                }
            });
        }
    }
}
