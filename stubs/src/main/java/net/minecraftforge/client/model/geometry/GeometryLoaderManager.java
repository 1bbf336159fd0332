// Stand-in for Forge 47's GeometryLoaderManager: the geometry loaders registered so far, by "<namespace>:<name>".
package net.minecraftforge.client.model.geometry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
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

    // Stand-in for the game's model loading: reads assets/<namespace>/models/<path>.json from the classpath and
    // hands it to the loader its "loader" names.
    public static IUnbakedGeometry<?> readModel(ResourceLocation model) {
        String file = "assets/" + model.m_135827_() + "/models/" + model.m_135815_() + ".json";
        try (InputStream in = GeometryLoaderManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                throw new IllegalArgumentException("No model " + file);
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            IGeometryLoader<?> loader = get(new ResourceLocation(json.get("loader").getAsString()));
            if (loader == null) {
                throw new IllegalStateException("No geometry loader " + json.get("loader") + " for " + file);
            }
            return loader.read(json, new Gson()::fromJson);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Stand-in: called by ModelEvent.RegisterGeometryLoaders.
    public static void put(ResourceLocation name, IGeometryLoader<?> loader) {
        LOADERS.put(name, loader);
    }
}
