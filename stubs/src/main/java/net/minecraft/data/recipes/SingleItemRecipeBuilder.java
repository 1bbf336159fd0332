// Stand-in for Minecraft 1.20.1's SingleItemRecipeBuilder: builds one-ingredient, one-result recipes (stonecutting).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SingleItemRecipeBuilder {
    private final RecipeCategory category;
    private final ResourceLocation type;
    private final Item result;
    private final Ingredient ingredient;
    private final int count;
    private final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new LinkedHashMap<>();

    public SingleItemRecipeBuilder(RecipeCategory category, ResourceLocation type, Ingredient ingredient, ItemLike result, int count) {
        this.category = category;
        this.type = type;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.count = count;
    }

    /** stonecutting */
    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, new ResourceLocation("minecraft", "stonecutting"), ingredient, result, count);
    }

    /** unlockedBy */
    public SingleItemRecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
        // A repeated name replaces the earlier criterion here; the real advancement builder throws
        // on a duplicate name.
        criteria.put(name, criterion);
        return this;
    }

    /** save, under the id the string names ("path" alone is in the minecraft namespace) */
    public void m_176500_(Consumer<FinishedRecipe> output, String id) {
        // No check that the id differs from the result item's default id; the real builder throws
        // when they are equal.
        save(output, new ResourceLocation(id));
    }

    public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        ResourceLocation resultId = itemId(result);
        JsonElement ingredientJson = ingredientJson(ingredient);
        Map<String, InventoryChangeTrigger.TriggerInstance> unlock = new LinkedHashMap<>(criteria);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
        output.accept(new FinishedRecipe() {
            @Override
            public void serializeRecipeData(JsonObject json) {
                json.add("ingredient", ingredientJson);
                json.addProperty("result", resultId.toString());
                json.addProperty("count", count);
            }

            @Override
            public ResourceLocation getType() {
                return type;
            }

            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public JsonObject serializeAdvancement() {
                JsonObject criteriaJson = new JsonObject();
                JsonArray requirement = new JsonArray();
                unlock.forEach((name, c) -> {
                    criteriaJson.add(name, c.serializeToJson());
                    requirement.add(name);
                });
                JsonObject hasRecipe = new JsonObject();
                hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
                JsonObject conditions = new JsonObject();
                conditions.addProperty("recipe", id.toString());
                hasRecipe.add("conditions", conditions);
                criteriaJson.add("has_the_recipe", hasRecipe);
                requirement.add("has_the_recipe");
                JsonArray requirements = new JsonArray();
                requirements.add(requirement);
                JsonArray recipes = new JsonArray();
                recipes.add(id.toString());
                JsonObject rewards = new JsonObject();
                rewards.add("recipes", recipes);
                JsonObject json = new JsonObject();
                json.addProperty("parent", "minecraft:recipes/root");
                json.add("criteria", criteriaJson);
                json.add("requirements", requirements);
                json.add("rewards", rewards);
                return json;
            }

            @Override
            public ResourceLocation getAdvancementId() {
                return advancementId;
            }
        });
    }

    private static ResourceLocation itemId(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        if (id == null) {
            throw new IllegalStateException("Unregistered item in recipe: " + item);
        }
        return id;
    }

    /** {"item": id} for one item, an array of them for several. */
    private static JsonElement ingredientJson(Ingredient ingredient) {
        // Expands the ingredient to its item stacks; the real class serializes each of its values
        // instead, so a tag stays one {"tag": id} entry.
        ItemStack[] stacks = ingredient.m_43908_();
        JsonArray array = new JsonArray();
        for (ItemStack stack : stacks) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", itemId(stack.m_41720_()).toString());
            array.add(entry);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
