/*
 * Checks the woodworking bench category that the mod's JEI plugin registers: its title key, its
 * icon, its recipe list and catalyst, and how RecipeLayout places each recipe's slots. Inputs come
 * first, three per row, then the output slot; an ingredient's count appears both as a tooltip and
 * as text drawn in the slot.
 */
package com.mirazo.robertsbuildingpack.util.jei;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipeSerializer;
import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.standin.JeiRuntime;
import mezz.jei.api.standin.RecipeLayout;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.LoadedMod;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class RobertsBuildingPackJeiPluginTest {
    @Test
    void jeiShowsTheBenchCategoryWithItsSortedRecipesCatalystAndLaidOutCounts() {
        LoadedMod mod = ModLoader.load(RobertsBuildingPackMod.class);
        JeiRuntime jei = mod.getJei();
        WoodworkingBenchRecipeCategory category = (WoodworkingBenchRecipeCategory)
                jei.getCategory(new ResourceLocation("roberts_building_pack", "woodworking_bench"));
        assertEquals("recipe.roberts_building_pack.woodworking_bench", ((MutableComponent) category.getTitle()).getKey());
        GuiGraphics icon = new GuiGraphics();
        // The icon is drawn into a GuiGraphics that records each call, so the test can read which
        // item stack was drawn.
        category.getIcon().draw(icon, 0, 0);
        assertSame(ModItems.SIMPLE_WOODWORKING_BENCH.get(), icon.drawn(GuiGraphics.Item.class).get(0).stack().m_41720_());
        List<WoodworkingBenchRecipe> recipes = jei.getRecipes(WoodworkingBenchRecipeCategory.RECIPE_TYPE);
        // JEI must get the same recipes in the same order as the helper returns them.
        assertEquals(RBPHelper.getAllWoodworkingBenchRecipes(mod.getRecipeManager()), recipes);
        assertEquals(0, recipes.get(0).getSortIndex());
        assertSame(ModItems.SIMPLE_WOODWORKING_BENCH.get(), jei.getCatalysts(WoodworkingBenchRecipeCategory.RECIPE_TYPE).get(0).m_41720_());

        // The recipe with sort index 0, which makes the disguise block.
        WoodworkingBenchRecipe block = recipes.get(0);
        RecipeLayout layout = RecipeLayout.of(category, block);
        List<RecipeLayout.Slot> slots = layout.getSlots();
        assertEquals(3, slots.size());
        assertEquals(RecipeIngredientRole.INPUT, slots.get(0).getRole());
        // This recipe's first input slot holds six stacks, and its count of 4 appears as the
        // tooltip line "x4".
        assertEquals(6, slots.get(0).getItemStacks().size());
        assertEquals(List.of("x4"), slots.get(0).getTooltip().stream().map(c -> c.getString()).toList());
        assertSame(ModItems.SCREW.get(), slots.get(1).getItemStacks().get(0).m_41720_());
        // The screw slot sits at x 19, and the output at x 95, y 19.
        assertEquals(19, slots.get(1).getX());
        assertEquals(RecipeIngredientRole.OUTPUT, slots.get(2).getRole());
        assertEquals(95, slots.get(2).getX());
        assertEquals(19, slots.get(2).getY());
        assertSame(ModItems.DISGUISE_BLOCK.get(), slots.get(2).getItemStacks().get(0).m_41720_());

        GuiGraphics page = new GuiGraphics();
        layout.draw(category, block, page, 0, 0);
        // The count is also drawn as white text "4" at (12, 10), and this is the only text on the
        // page.
        assertEquals(List.of(new GuiGraphics.Text("4", 12, 10, 0xFFFFFF)), page.drawn(GuiGraphics.Text.class));
        // The first image blitted on the page is at x 61.
        assertEquals(61, page.drawn(GuiGraphics.Blit.class).get(0).x());
    }

    @Test
    void inputsWrapAfterThreePerRowAndEachSlotHasItsOwnName() {
        LoadedMod mod = ModLoader.load(RobertsBuildingPackMod.class);
        // An ingredient entry that needs two planks; the recipe below repeats it four times to
        // force a second row.
        String planks = "{\"ingredient\":{\"item\":\"minecraft:oak_planks\"},\"count\":2}";
        WoodworkingBenchRecipe four = WoodworkingBenchRecipeSerializer.INSTANCE.m_6729_(new ResourceLocation("t", "four"),
                JsonParser.parseString("{\"result\":{\"item\":\"roberts_building_pack:screw\"},\"ingredients\":["
                        + String.join(",", planks, planks, planks, planks) + "]}").getAsJsonObject());

        List<RecipeLayout.Slot> slots = RecipeLayout.of((WoodworkingBenchRecipeCategory) mod.getJei().getCategory(WoodworkingBenchRecipeCategory.RECIPE_TYPE.getUid()), four).getSlots();

        // The third input is at x 37 and the fourth wraps to x 1, y 19, so inputs on a row are 18
        // apart and there are three per row.
        assertEquals(37, slots.get(2).getX());
        assertEquals(1, slots.get(3).getX());
        assertEquals(19, slots.get(3).getY());
        // Each of the four input slots needs its own slot name; orElseThrow fails the test if any
        // slot has none.
        assertEquals(4, slots.stream().limit(4).map(s -> s.getSlotName().orElseThrow()).distinct().count());
        assertSame(Items.f_42647_, slots.get(3).getItemStacks().get(0).m_41720_());
    }
}
