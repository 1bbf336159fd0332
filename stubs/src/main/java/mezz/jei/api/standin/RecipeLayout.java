// Stand-in for JEI's recipe layout: lays one recipe out through its category and records the slots.
package mezz.jei.api.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public static final IFocusGroup NO_FOCUS = () -> true;

    private final List<Slot> slots = new ArrayList<>();

    /** Runs the category's setRecipe for the recipe and returns the slots it placed. */
    public static <T> RecipeLayout of(IRecipeCategory<T> category, T recipe) {
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }

    /** Draws the recipe as JEI would: the category's draw, then each slot's first item and overlay. */
    public <T> void draw(IRecipeCategory<T> category, T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        category.draw(recipe, this, guiGraphics, mouseX, mouseY);
        for (Slot slot : slots) {
            if (!slot.stacks.isEmpty()) {
                // Always shows the slot's first stack. JEI cycles through a slot's stacks over
                // time.
                guiGraphics.m_280480_(slot.stacks.get(0), slot.x, slot.y);
            }
            if (slot.overlay != null) {
                slot.overlay.draw(guiGraphics, slot.x + slot.overlayX, slot.y + slot.overlayY);
            }
        }
    }

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public List<Slot> getSlots() {
        return Collections.unmodifiableList(slots);
    }

    public static class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<ItemStack> stacks = new ArrayList<>();
        private final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
        private String name;
        private IDrawable overlay;
        private int overlayX;
        private int overlayY;

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder setSlotName(String slotName) {
            this.name = slotName;
            return this;
        }

        @Override
        public IRecipeSlotBuilder setOverlay(IDrawable drawable, int xOffset, int yOffset) {
            this.overlay = drawable;
            this.overlayX = xOffset;
            this.overlayY = yOffset;
            return this;
        }

        @Override
        public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        @Override
        public RecipeIngredientRole getRole() {
            return role;
        }

        @Override
        public List<ItemStack> getItemStacks() {
            return Collections.unmodifiableList(stacks);
        }

        @Override
        public Optional<String> getSlotName() {
            return Optional.ofNullable(name);
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /** The extra tooltip lines the slot's callbacks add. */
        public List<Component> getTooltip() {
            // Holds only the callbacks' lines. JEI's slot tooltip starts with the ingredient's own
            // tooltip, and the callbacks add to it.
            List<Component> lines = new ArrayList<>();
            for (IRecipeSlotRichTooltipCallback callback : tooltipCallbacks) {
                callback.onRichTooltip(this, lines::add);
            }
            return lines;
        }
    }
}
