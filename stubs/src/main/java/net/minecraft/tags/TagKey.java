// Stand-in for Minecraft 1.20.1's TagKey: a tag id within one registry.
package net.minecraft.tags;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceLocation registry;
    private final ResourceLocation location;

    /**
     * Minecraft builds tag keys through an interning create method, but this public constructor
     * gives a fresh key that is compared by value.
     */
    public TagKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = Objects.requireNonNull(registry);
        this.location = Objects.requireNonNull(location);
    }

    public ResourceLocation location() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> k && registry.equals(k.registry) && location.equals(k.location);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry + " / " + location + "]";
    }
}
