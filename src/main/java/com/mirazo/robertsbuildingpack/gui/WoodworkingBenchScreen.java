/*
 * Draws the bench menu: a scrollable 5×4 grid of recipe outputs, a scroll thumb beside it, and up
 * to six ingredient icons with required counts. Each count is tinted by whether the bench holds
 * enough. startIndex is the first recipe in the grid and is always a multiple of five, because
 * dragging and wheel scrolling both set scrollOffs in 0..1 and derive startIndex from it in whole
 * rows. Drawing, tooltips and clicks all map a grid cell to recipe startIndex plus cell number. A
 * click on a cell asks the menu to select that recipe, plays a click sound and forwards the index.
 */
package com.mirazo.robertsbuildingpack.gui;

import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class WoodworkingBenchScreen extends AbstractContainerScreen<WoodworkingBenchMenu> {
    private static final ResourceLocation BG_LOCATION = new ResourceLocation("roberts_building_pack", "textures/gui/woodworking_bench.png");

    /**
     * Thumb size; the texture holds the active thumb at x 176 and the inactive one 8 pixels to its
     * right.
     */
    private static final int SCROLLER_WIDTH = 8;
    private static final int SCROLLER_HEIGHT = 15;


    private static final int RECIPES_COLUMNS = 5;
    private static final int RECIPES_ROWS = 4;
    private static final int ITEM_BG_WIDTH = 18;
    private static final int ITEM_BG_HEIGHT = 18;

    /**
     * Height of the track; dragging maps the thumb over 54 - 15 = 39 pixels of travel.
     */
    private static final int SCROLLER_FULL_HEIGHT = 54;
    private static final int RECIPES_X = 8;
    private static final int RECIPES_Y = 7;

    private static final int INGREDIENTS_X = 116;
    private static final int INGREDIENTS_Y = 8;

    /**
     * Scroll position from 0 at the top to 1 at the bottom.
     */
    private float scrollOffs;
    private boolean scrolling;
    private int startIndex;

    public WoodworkingBenchScreen(WoodworkingBenchMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Height of the drawn background, tall enough for the hotbar row at y 166.
        this.f_97727_ = 190;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after everything else so they sit on top.
        this.m_280072_(graphics, mouseX, mouseY);
    }

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        this.m_280273_(graphics);
        int x = this.f_97735_;
        int y = this.f_97736_;
        graphics.m_280218_(BG_LOCATION, x, y, 0, 0, this.f_97726_, this.f_97727_);
        // The thumb is drawn up to 41 pixels down; for example, scrollOffs 0.5 gives (int) 20.5 =
        // 20.
        int scrollerOffset = (int)(41.f * this.scrollOffs);
        graphics.m_280218_(BG_LOCATION, x + 100, y + 8 + scrollerOffset, 176 + (this.isScrollBarActive() ? 0 : SCROLLER_WIDTH), 0, SCROLLER_WIDTH, SCROLLER_HEIGHT);
        this.renderListItemBg(graphics, mouseX, mouseY);
        this.renderListItems(graphics, mouseX, mouseY);
        this.renderIngredients(graphics);
    }

    private void renderListItemBg(GuiGraphics graphics, int mouseX, int mouseY) {
        int recipeCount = this.f_97732_.getRecipes().size();
        // At most 20 cells are visible, starting at startIndex.
        int lastIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;
        int selectedIndex = this.f_97732_.getSelectedRecipeIndex();

        for(int index = this.startIndex; index < lastIndex && index < recipeCount; ++index) {
            int slotIndex = index - this.startIndex;
            int slotX = this.f_97735_ + RECIPES_X + slotIndex % RECIPES_COLUMNS * ITEM_BG_WIDTH;
            // Example: with startIndex 0, index 7 is cell 7, column 2, row 1, so x = left + 8 + 36
            // and y = top + 9 + 18.
            int slotY = this.f_97736_ + RECIPES_Y + 2 + slotIndex / RECIPES_COLUMNS * ITEM_BG_HEIGHT;
            // Texture row: normal, selected or hovered
            int textureY = 0;
            // Selection wins over hover, so the selected cell keeps its texture row of 18 even
            // under the mouse.
            if (index == selectedIndex) {
                textureY += ITEM_BG_HEIGHT;
            } else if (mouseX >= slotX && mouseY >= slotY && mouseX < slotX + ITEM_BG_WIDTH && mouseY < slotY + ITEM_BG_HEIGHT) {
                textureY += 2 * ITEM_BG_HEIGHT;
            }
            graphics.m_280218_(BG_LOCATION, slotX, slotY - 1, this.f_97726_ + 16, textureY, ITEM_BG_WIDTH, ITEM_BG_HEIGHT);
        }
    }

    private void renderListItems(GuiGraphics graphics, int mouseX, int mouseY) {
        List<WoodworkingBenchRecipe> list = this.f_97732_.getRecipes();
        int recipeCount = list.size();
        int lastIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;
        RegistryAccess registryAccess = this.f_96541_.f_91073_.m_9598_();

        for(int index = this.startIndex; index < lastIndex && index < recipeCount; ++index) {
            WoodworkingBenchRecipe recipe = list.get(index);
            // The icon is the recipe's output stack, taken through the world's registry access.
            ItemStack resultItemStack = recipe.m_8043_(registryAccess);
            int slotIndex = index - this.startIndex;
            int slotX = this.f_97735_ + RECIPES_X + slotIndex % RECIPES_COLUMNS * ITEM_BG_WIDTH;
            int slotY = this.f_97736_ + RECIPES_Y + 2 + slotIndex / RECIPES_COLUMNS * ITEM_BG_HEIGHT;
            graphics.m_280480_(resultItemStack, slotX + 1, slotY);
        }
    }

    private void renderIngredients(GuiGraphics graphics) {
        List<IngredientWithCount> ingredientWithCounts = this.f_97732_.getIngredients();
        int ingredientCount = ingredientWithCounts.size();
        // Two rows of three show at most six ingredients; break leaves only the inner loop, and
        // later rows break at once.
        for(int row=0; row<2; ++row) {
            for(int column=0; column<3; ++column) {
                int i = row*3 + column;
                if(i >= ingredientCount) {
                    break;
                }
                IngredientWithCount ingredient = ingredientWithCounts.get(i);
                // The first of the ingredient's matching stacks serves as the icon, so that array
                // must not be empty.
                ItemStack itemStack = ingredient.ingredient().m_43908_()[0];
                int slotX = this.f_97735_ + INGREDIENTS_X + column * ITEM_BG_WIDTH;
                // Rows are spaced by the icon height plus the font's line height, which leaves
                // room for the count text.
                int slotY = this.f_97736_ + INGREDIENTS_Y + row * (ITEM_BG_HEIGHT + this.f_96547_.f_92710_);
                graphics.m_280480_(itemStack, slotX, slotY);

                String text = "x" + ingredient.count();

                // Centres the text under the icon: a text width of 10 gives an offset of (18 - 10)
                // / 2 = 4.
                int textX = slotX + (ITEM_BG_WIDTH - this.f_96547_.m_92895_(text)) / 2;
                int textY = slotY + ITEM_BG_HEIGHT - 1;

                // The count turns red when the bench holds too little of that ingredient.
                int textColor = this.f_97732_.IsIngredientEnough(ingredient) ? 0xFFFFFF : 0xFF4444;

                graphics.m_280488_(f_96547_, text, textX, textY, textColor);
            }
        }
    }

    /**
     * Shows the result tooltip for a hovered recipe cell and the item tooltip for a hovered
     * ingredient, using the same cell geometry as the drawing methods.
     */
    protected void m_280072_(GuiGraphics graphics, int x, int y) {
        super.m_280072_(graphics, x, y);

        List<WoodworkingBenchRecipe> recipes = this.f_97732_.getRecipes();
        int recipeCount = recipes.size();
        int lastIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;

        for(int index = this.startIndex; index < lastIndex && index < recipeCount; ++index) {
            int slotIndex = index - this.startIndex;
            int slotX = this.f_97735_ + RECIPES_X + slotIndex % RECIPES_COLUMNS * ITEM_BG_WIDTH;
            int slotY = this.f_97736_ + RECIPES_Y + 2 + slotIndex / RECIPES_COLUMNS * ITEM_BG_HEIGHT;
            if (x >= slotX && x < slotX + ITEM_BG_WIDTH && y >= slotY && y < slotY + ITEM_BG_HEIGHT) {
                graphics.m_280153_(this.f_96547_, recipes.get(index).getResult(), x, y);
            }
        }

        List<IngredientWithCount> ingredients = this.f_97732_.getIngredients();
        int ingredientCount = ingredients.size();
        for(int row=0; row<2; ++row) {
            for(int column=0; column<3; ++column) {
                int i = row*3 + column;
                if(i >= ingredientCount) {
                    break;
                }
                IngredientWithCount ingredient = ingredients.get(i);
                ItemStack itemStack = ingredient.ingredient().m_43908_()[0];
                int slotX = this.f_97735_ + INGREDIENTS_X + column * ITEM_BG_WIDTH;
                int slotY = this.f_97736_ + INGREDIENTS_Y + row * (ITEM_BG_HEIGHT + this.f_96547_.f_92710_);

                if (x >= slotX && x < slotX + ITEM_BG_WIDTH && y >= slotY && y < slotY + ITEM_BG_HEIGHT) {
                    graphics.m_280153_(this.f_96547_, itemStack, x, y);
                }
            }
        }
    }

    /**
     * Clears any drag first; a drag only starts again if the press lands on the scroll track.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        this.scrolling = false;
        int areaX = this.f_97735_ + RECIPES_X;
        int areaY = this.f_97736_ + RECIPES_Y;
        int lastIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;

        for(int index = this.startIndex; index < lastIndex; ++index) {
            int slotIndex = index - this.startIndex;
            double d0 = mouseX - (areaX + slotIndex % RECIPES_COLUMNS * ITEM_BG_WIDTH);
            double d1 = mouseY - (areaY + slotIndex / RECIPES_COLUMNS * ITEM_BG_HEIGHT);
            // On a hit, the menu applies the selection locally. The click sound and the forwarded
            // index follow only when that call returns true.
            if (d0 >= 0.0 && d1 >= 0.0 && d0 < ITEM_BG_WIDTH && d1 < ITEM_BG_HEIGHT && this.f_97732_.m_6366_(this.f_96541_.f_91074_, index)) {
                Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12495_, 1.0F));
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, index);
                return true;
            }
        }

        // Scroll bar area, drawn at the same x as in the background
        areaX = this.f_97735_ + 100;
        // The track starts 2 pixels below the grid top and spans the full 54-pixel height.
        areaY = this.f_97736_ + RECIPES_Y + 2;
        if (mouseX >= areaX && mouseX < areaX + SCROLLER_WIDTH && mouseY >= areaY && mouseY < areaY + SCROLLER_FULL_HEIGHT) {
            this.scrolling = true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Centres the thumb on the mouse. Example: y = top + 27 gives (27 - 7.5) / 39 = 0.5; with 2
     * offscreen rows, (int)(0.5 * 2 + 0.5) = 1 row, so startIndex is 5.
     */
    public boolean m_7979_(double x, double y, int button, double deltaX, double deltaY) {
        if (this.scrolling && this.isScrollBarActive()) {
            int top = this.f_97736_ + RECIPES_Y;
            int bottom = top + SCROLLER_FULL_HEIGHT;
            this.scrollOffs = ((float)y - top - SCROLLER_HEIGHT / 2.0F) / (bottom - top - SCROLLER_HEIGHT);
            this.scrollOffs = Mth.m_14036_(this.scrollOffs, 0.0F, 1.0F);
            this.startIndex = (int)(this.scrollOffs * this.getOffscreenRows() + 0.5) * RECIPES_COLUMNS;
            return true;
        } else {
            return super.m_7979_(x, y, button, deltaX, deltaY);
        }
    }

    /**
     * Each wheel unit moves 1 / offscreen rows of the range, and a positive amount scrolls up.
     * Rounding to the nearest row keeps startIndex a multiple of five. True is returned even when
     * the bar is inactive.
     */
    public boolean m_6050_(double mouseX, double mouseY, double scrollAmount) {
        if (this.isScrollBarActive()) {
            int i = this.getOffscreenRows();
            float f = (float)scrollAmount / i;
            this.scrollOffs = Mth.m_14036_(this.scrollOffs - f, 0.0F, 1.0F);
            this.startIndex = (int)(this.scrollOffs * i + 0.5) * RECIPES_COLUMNS;
        }

        return true;
    }

    /**
     * Scrolling is possible only with more than 20 recipes.
     */
    private boolean isScrollBarActive() {
        return this.f_97732_.getRecipes().size() > RECIPES_COLUMNS * RECIPES_ROWS;
    }

    /**
     * The number of rows needed, rounded up, minus the 4 visible rows: 23 recipes give 27 / 5 = 5
     * rows, so 1 offscreen row, and 20 recipes give 0.
     */
    protected int getOffscreenRows() {
        return (this.f_97732_.getRecipes().size() + RECIPES_COLUMNS - 1) / RECIPES_COLUMNS - RECIPES_ROWS;
    }
}
