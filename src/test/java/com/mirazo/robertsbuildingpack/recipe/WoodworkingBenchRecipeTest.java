/*
 * Loads the mod through ModLoader and checks the woodworking bench recipes that come from its
 * data. There must be exactly one recipe per disguise-tab item, in the tab's order, each made from
 * planks and one screw, and each must come back unchanged after the recipe manager is written to a
 * network buffer and read back. A second test builds a recipe from JSON with no ingredient count
 * and no sort index, to check the defaults and that such a recipe sorts last. Recipes are always
 * taken in the order RBPHelper.getAllWoodworkingBenchRecipes returns them.
 */
package com.mirazo.robertsbuildingpack.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.init.ModRecipeTypes;
import com.mirazo.robertsbuildingpack.init.ModTabs;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.LoadedMod;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class WoodworkingBenchRecipeTest {
    @Test
    void theBenchRecipesLoadOnePerDisguiseTabItemFromPlanksAndScrewsAndSurviveTheNetwork() {
        LoadedMod mod = ModLoader.load(RobertsBuildingPackMod.class);
        RecipeManager manager = mod.getRecipeManager();
        // A recipe that failed to load would also shrink the list checked below, so any error
        // fails the test here first.
        assertEquals(List.of(), manager.getErrors());

        List<WoodworkingBenchRecipe> recipes = RBPHelper.getAllWoodworkingBenchRecipes(manager);
        List<ItemStack> tab = ModTabs.DISGUISE_BLOCKS.get().buildDisplayItems();
        // Recipe i must make tab item i and carry sort index i, so the helper's order matches the
        // tab starting from 0.
        assertEquals(tab.size(), recipes.size());
        for (int i = 0; i < tab.size(); i++) {
            WoodworkingBenchRecipe recipe = recipes.get(i);
            assertSame(tab.get(i).m_41720_(), recipe.getResult().m_41720_());
            assertEquals(i, recipe.getSortIndex());
            IngredientWithCount planks = recipe.getIngredientWithCounts().get(0);
            IngredientWithCount screws = recipe.getIngredientWithCounts().get(1);
            // In every recipe the first ingredient must accept that vanilla stack with a count of
            // at least 1, and the second must accept the mod's screw with a count of exactly 1.
            assertTrue(planks.ingredient().test(new ItemStack(Items.f_42796_)));
            assertTrue(planks.count() >= 1);
            assertTrue(screws.ingredient().test(new ItemStack(ModItems.SCREW.get())));
            assertEquals(1, screws.count());
        }

        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes the whole manager to the buffer, then builds a second manager from a copy set up
        // for reading, as a client would receive it.
        manager.toNetwork(buf);
        RecipeManager client = RecipeManager.fromNetwork(buf.copyForReading());
        for (WoodworkingBenchRecipe sent : recipes) {
            // Looks each recipe up by its id; orElseThrow fails the test if the recipe did not
            // come back.
            WoodworkingBenchRecipe got = (WoodworkingBenchRecipe) client.m_44043_(sent.m_6423_()).orElseThrow();
            assertTrue(ItemStack.m_41728_(sent.getResult(), got.getResult()));
            assertEquals(sent.getSortIndex(), got.getSortIndex());
            assertSame(ModRecipeTypes.WOODWORKING_BENCH.get(), got.m_6671_());
            assertEquals(counts(sent), counts(got));
            // Compares only the first two ingredients, the planks and the screw checked above.
            for (int i = 0; i < 2; i++) {
                assertArrayEquals(items(sent, i), items(got, i));
            }
        }
    }

    @Test
    void aMissingCountIsOneAndAMissingSortIndexSortsLast() {
        ModLoader.load(RobertsBuildingPackMod.class);
        // This JSON gives no ingredient count and no sort index; the result count is 3.
        WoodworkingBenchRecipe bare = WoodworkingBenchRecipeSerializer.INSTANCE.m_6729_(new ResourceLocation("t", "bare"),
                JsonParser.parseString("{\"result\":{\"item\":\"roberts_building_pack:screw\",\"count\":3},"
                        + "\"ingredients\":[{\"ingredient\":{\"item\":\"minecraft:oak_planks\"}}]}").getAsJsonObject());
        RecipeManager manager = new RecipeManager();
        // A fresh manager filled from the classpath data, so the bare recipe is sorted among all
        // the real ones.
        manager.loadFromClasspath();
        manager.addRecipe(bare);

        List<WoodworkingBenchRecipe> sorted = RBPHelper.getAllWoodworkingBenchRecipes(manager);

        assertEquals(1, bare.getIngredientWithCounts().get(0).count());
        assertEquals(3, bare.getResult().m_41613_());
        // The recipe with no sort index ends up after every recipe that has one, while the
        // smallest index, 0, stays first.
        assertSame(bare, sorted.get(sorted.size() - 1));
        assertEquals(0, sorted.get(0).getSortIndex());
    }

    /**
     * Ingredient counts in ingredient order, so the sent and received recipes compare as plain
     * lists.
     */
    private static List<Integer> counts(WoodworkingBenchRecipe recipe) {
        List<Integer> counts = new ArrayList<>();
        recipe.getIngredientWithCounts().forEach(i -> counts.add(i.count()));
        return counts;
    }

    private static Object[] items(WoodworkingBenchRecipe recipe, int index) {
        // The item of each matching stack of one ingredient, as an Object array so
        // assertArrayEquals can compare it element by element.
        return Arrays.stream(recipe.getIngredientWithCounts().get(index).ingredient().m_43908_()).map(ItemStack::m_41720_).toArray();
    }
}
