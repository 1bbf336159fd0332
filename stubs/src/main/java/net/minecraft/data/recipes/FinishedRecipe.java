// Stand-in for Minecraft 1.20.1's FinishedRecipe: a generated recipe, ready to be written as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    void serializeRecipeData(JsonObject json);

    /** The recipe's serializer id, written as its "type". */
    ResourceLocation getType();

    ResourceLocation getId();

    default JsonObject serializeRecipe() {
        JsonObject json = new JsonObject();
        json.addProperty("type", getType().toString());
        serializeRecipeData(json);
        return json;
    }

    /** The unlock advancement, or null for none. */
    JsonObject serializeAdvancement();

    ResourceLocation getAdvancementId();
}
