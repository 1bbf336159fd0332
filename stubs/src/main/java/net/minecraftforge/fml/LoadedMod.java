// Stand-in for FML's mod container: what loading one mod produced, kept for tests and ExampleHost to read.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.standin.JeiRuntime;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class LoadedMod {
    final String modId;
    final Class<?> modClass;
    final IEventBus modBus;
    final List<Class<?>> subscribers = new ArrayList<>();
    final Map<ResourceLocation, List<ResourceLocation>> registered = new LinkedHashMap<>();
    final JeiRuntime jei = new JeiRuntime();
    Object instance;
    FMLCommonSetupEvent commonSetup;
    FMLClientSetupEvent clientSetup;
    EntityRenderersEvent.RegisterRenderers renderers;
    ModelEvent.RegisterGeometryLoaders geometryLoaders;
    RecipeManager recipeManager;
    boolean started;

    LoadedMod(String modId, Class<?> modClass, IEventBus modBus) {
        this.modId = modId;
        this.modClass = modClass;
        this.modBus = modBus;
    }

    public String getModId() {
        return modId;
    }

    /** The ids the mod's registry events added to a registry, in registration order. */
    public List<ResourceLocation> getRegistered(IForgeRegistry<?> registry) {
        return Collections.unmodifiableList(registered.getOrDefault(registry.getRegistryName(), List.of()));
    }

    public ModelEvent.RegisterGeometryLoaders getGeometryLoadersEvent() {
        return geometryLoaders;
    }

    /** The client level's recipe manager the data-pack recipes were loaded into (null before step 4). */
    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    /** JEI's recorded registrations: categories, recipes by type, catalysts by type. */
    public JeiRuntime getJei() {
        return jei;
    }
}
