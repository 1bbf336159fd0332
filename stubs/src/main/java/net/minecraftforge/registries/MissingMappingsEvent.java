// Stand-in for Forge's MissingMappingsEvent: ids a save names that the registries no longer hold, to be remapped.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class MissingMappingsEvent extends Event {
    public enum Action { DEFAULT, REMAP }

    public static class Mapping<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation key;
        private Action action = Action.DEFAULT;
        private T target;

        public Mapping(IForgeRegistry<T> registry, ResourceLocation key) {
            this.registry = registry;
            this.key = key;
        }

        /** Points the missing id at an entry the registry holds. */
        public void remap(T target) {
            if (target == null || registry.getKey(target) == null) {
                throw new IllegalArgumentException("Cannot remap " + key + " to an unregistered value");
            }
            this.action = Action.REMAP;
            this.target = target;
        }
    }
}
