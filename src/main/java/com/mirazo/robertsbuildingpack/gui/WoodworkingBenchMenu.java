/*
 * Runs the container for a two-part woodworking bench. It finds the bench's block entity in the
 * left half and loads every bench recipe. It keeps the selected recipe, its ingredient list and a
 * one-slot result preview in step with the index stored on the block entity. Taking from the
 * result slot consumes each ingredient from the bench and refills the slot with a fresh assembly.
 * Shift-click routing depends on the fixed slot order built in the constructor: result 0, bench
 * 1–9, player main 10–36, hotbar 37–45.
 */
package com.mirazo.robertsbuildingpack.gui;

import com.google.common.collect.Lists;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBench;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBenchBlockEntity;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.init.ModMenus;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class WoodworkingBenchMenu extends AbstractContainerMenu {

    private final Level level;
    private final BlockPos blockPos;
    private WoodworkingBenchBlockEntity blockEntity;

    /**
     * All bench recipes, indexed by the selection number that the block entity stores and the
     * screen shows.
     */
    private List<WoodworkingBenchRecipe> recipes = Lists.newArrayList();
    private WoodworkingBenchRecipe currentRecipe = null;
    /**
     * Replaced on every selection with the current recipe's list; the result slot and the screen
     * both read it.
     */
    private List<IngredientWithCount> ingredientWithCounts = Lists.newArrayList();

    /**
     * Game time of the last craft sound, so several crafts in one tick play a single sound.
     */
    long lastSoundTime;

    /**
     * A separate one-slot store for the preview, apart from the bench's own inventory.
     */
    private ItemStackHandler resultItemHandler = null;
    private SlotItemHandler resultSlotHandler = null;

    public WoodworkingBenchMenu(int id, Inventory playerInventory, Level level, BlockPos pos) {
        super(ModMenus.WOODWORKING_BENCH.get(), id);

        this.level = level;
        BlockState state = level.m_8055_(pos);
        // The block entity lives in the left half of the bench
        if (state.m_61143_(RBPProperties.DESKPART) == DeskPart.RIGHT)
            pos = WoodworkingBench.getNeighbourPos(state, pos);
        this.blockPos = pos;
        // The cast expects the block at the left-half position to hold a
        // WoodworkingBenchBlockEntity.
        this.blockEntity = (WoodworkingBenchBlockEntity) level.m_7702_(pos);

        this.recipes = RBPHelper.getAllWoodworkingBenchRecipes(level.m_7465_());

        this.resultItemHandler = new ItemStackHandler(1);
        // Result slot at (134, 64), backed by resultItemHandler; it is added first, so its menu
        // index is 0.
        this.resultSlotHandler = new SlotItemHandler(resultItemHandler, 0, 134, 64) {
            // Answers false for every stack it is asked about.
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            // Answers with isAllIngredientEnough, tying this check to the bench holding enough of
            // every ingredient.
            public boolean m_8010_(Player player) {
                return isAllIngredientEnough();
            }

            // Consumes the ingredients from the bench and refills the result slot
            public void m_142406_(Player player, ItemStack stack) {
                List<IngredientWithCount> ingredients = getIngredients();

                // Calls consumeIngredient once per ingredient; the loop bound and the indexed list
                // are the same list.
                for(int i=0; i < ingredientWithCounts.size(); ++i) {
                    IngredientWithCount ingredientWithCount = ingredients.get(i);
                    blockEntity.consumeIngredient(ingredientWithCount);
                }

                // Refilling with a new assembled stack keeps the preview present for the next
                // craft.
                this.m_5852_(currentRecipe.assemble());

                long gameTime = level.m_46467_();
                // Compares against the last sound's tick, so repeated crafts within one tick, as
                // in shift-click crafting, play one sound.
                if (lastSoundTime != gameTime) {
                    level.m_5594_((Player) null, blockPos, SoundEvents.f_12494_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    lastSoundTime = gameTime;
                }
            }
        };
        this.m_38897_(this.resultSlotHandler);

        // Bench inventory slots 0–8 become menu slots 1–9 in one row at y 86; x runs from 8 to 8 +
        // 8 * 18 = 152.
        for(int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(this.blockEntity, i, 8 + i * 18, 86));
        }

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // Player inventory indices 9–35 become menu slots 10–36; for example i = 2, j = 8
                // gives inventory index 9 + 8 + 18 = 35 at (152, 144).
                this.m_38897_(new Slot(playerInventory, 9 + j + i * 9, 8 + j * 18, 108 + i * 18));
            }
        }

        // Hotbar inventory indices 0–8 become menu slots 37–45 at y 166.
        for(int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 166));
        }

        // Re-applies the stored index so currentRecipe, the ingredient list and the preview are
        // loaded before first use. The stored index must lie inside recipes, because get throws
        // otherwise, including when the list is empty.
        this.setSelectedRecipeIndex(this.getSelectedRecipeIndex());
    }

    public int getSelectedRecipeIndex() {
        return this.blockEntity.getSelectedIndex();
    }

    /**
     * Stores the index on the block entity first, then loads the recipe, its ingredients and the
     * preview; an out-of-range value throws in get, so callers check it with isValidRecipeIndex.
     */
    public void setSelectedRecipeIndex(int value) {
        this.blockEntity.setSelectedIndex(value);
        this.currentRecipe = this.recipes.get(value);
        this.ingredientWithCounts = currentRecipe.getIngredientWithCounts();
        resultSlotHandler.m_5852_(currentRecipe.assemble());
    }

    public List<WoodworkingBenchRecipe> getRecipes() {
        return this.recipes;
    }
    public List<IngredientWithCount> getIngredients() {
        return this.ingredientWithCounts;
    }
    public boolean IsIngredientEnough(IngredientWithCount ingredient) {
        return this.blockEntity.hasEnoughIngredient(ingredient);
    }
    /**
     * Stops at the first ingredient the bench is short of; an empty ingredient list yields true.
     */
    public boolean isAllIngredientEnough() {
        List<IngredientWithCount> ingredients = getIngredients();
        for(int i=0; i < ingredientWithCounts.size(); i++) {
            IngredientWithCount ingredientWithCount = ingredients.get(i);
            if(!this.blockEntity.hasEnoughIngredient(ingredientWithCount))
                return false;
        }
        return true;
    }
    public boolean isValidRecipeIndex(int index) {
        return index >= 0 && index < this.recipes.size();
    }

    public MenuType<?> m_6772_() {
        return ModMenus.WOODWORKING_BENCH.get();
    }

    public boolean m_5882_(ItemStack stack, Slot slot){
        return slot != this.resultSlotHandler && super.m_5882_(stack, slot);
    }

    /**
     * The id is treated as a recipe index: out-of-range ids are ignored, yet true is returned
     * either way.
     */
    public boolean m_6366_(Player player, int id) {
        if (this.isValidRecipeIndex(id)) {
            this.setSelectedRecipeIndex(id);
        }

        return true;
    }

    public boolean m_6875_(Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockPos), player, ModBlocks.SIMPLE_WOODWORKING_BENCH.get());
    }

    /**
     * Uses the constructor's slot order: 0 is the result, 1–9 the bench, 10–36 player main and
     * 37–45 hotbar. Items from bench or player slots go to range 10–46 or 1–10, while the result
     * goes to the player slots.
     */
    public ItemStack m_7648_(Player player, int index) {
        ItemStack returnStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            returnStack = stack.m_41777_();
            // The result moves only while every ingredient is available; unlike the other branches
            // it passes true as the last argument.
            if (index == 0) {
                if(!isAllIngredientEnough())
                    return ItemStack.f_41583_;
                if (!this.m_38903_(stack, 10, 46, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 1 && index <= 9) {
                if (!this.m_38903_(stack, 10, 46, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 10 && index <= 36) {
                if (!this.m_38903_(stack, 1, 10, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 37 && index <= 45) {
                if (!this.m_38903_(stack, 1, 10, false)) {
                    return ItemStack.f_41583_;
                }
            }
            if (stack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            }

            slot.m_6654_();
            // An unchanged count means nothing moved, so empty is returned to end the transfer.
            if (stack.m_41613_() == returnStack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // For the result slot this runs the override above, consuming the ingredients and
            // refilling the preview.
            slot.m_142406_(player, stack);
            this.m_38946_();
        }
        return returnStack;
    }
}
