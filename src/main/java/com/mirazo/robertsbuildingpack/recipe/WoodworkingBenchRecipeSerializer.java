/*
 * Builds WoodworkingBenchRecipe objects from JSON data and copies them to and from a network
 * buffer. JSON input needs a result and an ingredients array, and may give a sortIndex. Each array
 * entry is parsed by IngredientWithCount.fromJson. The buffer carries the result, the number of
 * entries, each ingredient followed by its count, then the sort index. Reading and writing use the
 * same order, so a change to one must be made to the other.
 */
package com.mirazo.robertsbuildingpack.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class WoodworkingBenchRecipeSerializer implements RecipeSerializer<WoodworkingBenchRecipe>
{
    public static final WoodworkingBenchRecipeSerializer INSTANCE = new WoodworkingBenchRecipeSerializer();

    @Override
    public WoodworkingBenchRecipe m_6729_(ResourceLocation recipeId, JsonObject json)
    {
        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        JsonArray ingredientsJson = GsonHelper.m_13933_(json, "ingredients");
        List<IngredientWithCount> ingredients = new ArrayList<>();

        for(JsonElement element : ingredientsJson)
        {
            // Each array element must be an object; Gson throws if it is a string or number.
            JsonObject obj = element.getAsJsonObject();
            ingredients.add(IngredientWithCount.fromJson(obj));
        }

        int sortIndex = json.has("sortIndex") ? json.get("sortIndex").getAsInt() : 99999;
        return new WoodworkingBenchRecipe(recipeId, result, ingredients, sortIndex);
    }

    @Override
    public WoodworkingBenchRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer)
    {
        ItemStack result = buffer.m_130267_();
        // This count was written just after the result and sets how many entries the loop below
        // reads.
        int ingredientCount = buffer.m_130242_();
        List<IngredientWithCount> ingredients = new ArrayList<>();

        for(int i = 0;i < ingredientCount;i++)
        {
            Ingredient ingredient = Ingredient.m_43940_(buffer);
            int count = buffer.m_130242_();
            ingredients.add(new IngredientWithCount(ingredient, count));
        }

        // Read last, matching the final write in the method below.
        int sortIndex = buffer.m_130242_();
        return new WoodworkingBenchRecipe(recipeId, result, ingredients, sortIndex);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, WoodworkingBenchRecipe recipe)
    {
        buffer.m_130055_(recipe.getResult());
        List<IngredientWithCount> ingredients = recipe.getIngredientWithCounts();
        buffer.m_130130_(ingredients.size());

        for(IngredientWithCount ingredient : ingredients)
        {
            ingredient.ingredient().m_43923_(buffer);
            // Each count goes right after its ingredient, the pair order the reader expects.
            buffer.m_130130_(ingredient.count());
        }

        buffer.m_130130_(recipe.getSortIndex());
    }
}
