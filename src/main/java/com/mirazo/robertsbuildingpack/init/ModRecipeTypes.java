/*
 * Creates the woodworking bench recipe type and its serializer in two deferred registers, both
 * under the id "woodworking_bench". register(IEventBus) attaches both registers so the entries
 * exist at runtime.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipeSerializer;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes
{
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "roberts_building_pack");

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "roberts_building_pack");

    /**
     * RecipeType is implemented anonymously, and toString returns the namespaced id so the type
     * prints by its registered name.
     */
    public static final RegistryObject<RecipeType<WoodworkingBenchRecipe>> WOODWORKING_BENCH =
            RECIPE_TYPES.register("woodworking_bench", () -> new RecipeType<WoodworkingBenchRecipe>()
            {
                @Override
                public String toString() {
                    return "roberts_building_pack:woodworking_bench";
                }
            });

    /**
     * The supplier returns the shared INSTANCE, so each lookup of this entry yields that one
     * serializer object.
     */
    public static final RegistryObject<RecipeSerializer<?>> WOODWORKING_BENCH_SERIALIZER =
            RECIPE_SERIALIZERS.register("woodworking_bench", () -> WoodworkingBenchRecipeSerializer.INSTANCE);

    /**
     * Both registers must be attached; if either is skipped, the matching RegistryObject stays
     * empty.
     */
    public static void register(IEventBus eventBus) {
        RECIPE_TYPES.register(eventBus);
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
