// Stand-in for Forge 47's GeometryLoaderManager: the geometry loaders registered so far, by "<namespace>:<name>".
package net.minecraftforge.client.model.geometry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class GeometryLoaderManager {
    private static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new LinkedHashMap<>();

    private GeometryLoaderManager() {
    }

    // The loader a model JSON's "loader" names, or null.
    public static IGeometryLoader<?> get(ResourceLocation name) {
        return LOADERS.get(name);
    }

    public static Map<ResourceLocation, IGeometryLoader<?>> getLoaders() {
        return Collections.unmodifiableMap(LOADERS);
    }

    // Stand-in: called by ModelEvent.RegisterGeometryLoaders.
    public static void put(ResourceLocation name, IGeometryLoader<?> loader) {
        LOADERS.put(name, loader);
    }
}
