/*
 * Connects the woodworking bench to JEI. It adds the recipe category, fills it with every
 * woodworking bench recipe the helper gathers from the recipe manager, and sets the simple
 * woodworking bench block as the catalyst for those recipes. All three hooks use
 * WoodworkingBenchRecipeCategory.RECIPE_TYPE, so recipes, category and catalyst line up only while
 * they share that one type.
 */
package com.mirazo.robertsbuildingpack.util.jei;

import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class RobertsBuildingPackJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // The plugin id sits under the mod's namespace so JEI can tell it apart from other
        // plugins.
        return new ResourceLocation("roberts_building_pack", "jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();

        // The GUI helper passes into the category, which uses it for its icon and for the arrow it
        // draws.
        registration.addRecipeCategories(new WoodworkingBenchRecipeCategory(guiHelper));
    }


    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        List<WoodworkingBenchRecipe> recipes = RBPHelper.getAllWoodworkingBenchRecipes(recipeManager);
        registration.addRecipes(WoodworkingBenchRecipeCategory.RECIPE_TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(ModBlocks.SIMPLE_WOODWORKING_BENCH.get(), WoodworkingBenchRecipeCategory.RECIPE_TYPE);
    }
}
