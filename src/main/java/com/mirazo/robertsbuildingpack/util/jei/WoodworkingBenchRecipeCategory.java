/*
 * Lays out one woodworking bench recipe for JEI in a 116 by 54 area. Inputs fill a grid of
 * 18-pixel slots, three per row, and each input shows its required count as an overlay and a
 * tooltip. The result slot sits on the right, with the standard recipe arrow drawn between inputs
 * and result. RECIPE_TYPE ties this category to the plugin's recipe and catalyst registration.
 */
package com.mirazo.robertsbuildingpack.util.jei;

import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.util.other.CountOverlay;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class WoodworkingBenchRecipeCategory extends AbstractRecipeCategory<WoodworkingBenchRecipe> {

    public static final RecipeType<WoodworkingBenchRecipe> RECIPE_TYPE = RecipeType.create("roberts_building_pack", "woodworking_bench", WoodworkingBenchRecipe.class);

    private final IGuiHelper guiHelper;

    /**
     * The superclass gets these sizes, and draw reuses height to center the arrow.
     */
    public static final int width = 116;
    public static final int height = 54;

    public WoodworkingBenchRecipeCategory(IGuiHelper guiHelper) {
        super(RECIPE_TYPE, Component.m_237115_("recipe.roberts_building_pack.woodworking_bench"),
                guiHelper.createDrawableItemLike(ModBlocks.SIMPLE_WOODWORKING_BENCH.get()), width, height);
        this.guiHelper = guiHelper;
    }



    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, WoodworkingBenchRecipe recipe, IFocusGroup focuses) {
        ItemStack result = recipe.getResult();

        List<IngredientWithCount> ingredientWithCounts = recipe.getIngredientWithCounts();
        // Slots start one pixel in from the corner. Three 18-pixel columns at x 1, 19 and 37 end
        // at 55, which leaves room for the arrow at 61 and the output at 95.
        int x = 1; int y = 1;
        int slotIndex = 0;
        for(int i = 0; i < ingredientWithCounts.size(); ++i){
            IngredientWithCount ingredient = ingredientWithCounts.get(i);
            IRecipeSlotBuilder slotBuilder = builder.addSlot(RecipeIngredientRole.INPUT, x, y);
            slotBuilder.addIngredients(ingredient.ingredient());
            // The name encodes position and count, so the first input needing four items becomes
            // slot_0_count_4.
            slotBuilder.setSlotName("slot_" + slotIndex++ + "_count_" + ingredient.count());

            slotBuilder.setOverlay(new CountOverlay(ingredient.count()), 0, 0);
            slotBuilder.addRichTooltipCallback((recipeSlotView, tooltip) -> {
                tooltip.add(Component.m_237113_("x" + ingredient.count()));
            });

            x += 18;
            // After every third input x returns to 1 and y moves down. Inputs 0-2 sit at y 1,
            // inputs 3-5 at y 19 and inputs 6-8 at y 37; a tenth input would start at y 55, past
            // the 54-pixel height.
            if((i + 1) % 3 == 0){
                x = 1; y += 18;
            }
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 19).addItemStack(result);
    }

    @Override
    public void draw(WoodworkingBenchRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        IDrawableStatic recipeArrow = guiHelper.getRecipeArrow();
        // Integer division centers the arrow vertically, so an arrow 17 high is drawn at (54 - 17)
        // / 2 = 18.
        recipeArrow.draw(guiGraphics, 61, (height - recipeArrow.getHeight()) / 2);
    }
}
