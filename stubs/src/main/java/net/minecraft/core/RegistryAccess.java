// Stand-in for Minecraft 1.20.1's RegistryAccess: a plain object giving the game's registries by key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryAccess implements HolderLookup.Provider {
    @Override
    public <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<T>> key) {
        return Optional.ofNullable(ForgeRegistries.byKey(key));
    }

    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        return registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }
}
