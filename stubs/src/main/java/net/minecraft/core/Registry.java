// Stand-in for Minecraft 1.20.1's Registry: an id-to-value table (the stand-in's registries implement it).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceLocation getKey(T value);
}
