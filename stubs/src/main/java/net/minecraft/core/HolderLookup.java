// Stand-in for Minecraft 1.20.1's HolderLookup: lookups of registry contents, as data providers receive them.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
