// Stand-in for Forge 47's ModelEvent: model events on the mod bus.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    // Fired once per mod; a loader registered by name is kept under "<that mod's id>:<name>".
    public static class RegisterGeometryLoaders extends ModelEvent {
        private final String namespace;
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders = new LinkedHashMap<>();

        public RegisterGeometryLoaders(String namespace) {
            this.namespace = namespace;
        }

        public void register(String name, IGeometryLoader<?> loader) {
            ResourceLocation key = new ResourceLocation(namespace, name);
            if (loaders.containsKey(key)) {
                throw new IllegalStateException("Geometry loader already registered: " + key);
            }
            loaders.put(key, loader);
            GeometryLoaderManager.put(key, loader);
        }

        // Stand-in: the loaders registered through this event.
        public Map<ResourceLocation, IGeometryLoader<?>> getLoaders() {
            return Collections.unmodifiableMap(loaders);
        }
    }
}
