package com.mirazo.robertsbuildingpack.util.other;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * A recipe input with the number of items it needs. In JSON: {"ingredient": {...}, "count": N};
 * without "count" the ingredient needs 1.
 */
public record IngredientWithCount(Ingredient ingredient, int count) {
    public static IngredientWithCount fromJson(JsonObject json) {
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        return new IngredientWithCount(ingredient, count);
    }
}
