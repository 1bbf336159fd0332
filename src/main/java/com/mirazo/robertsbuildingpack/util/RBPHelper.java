/*
 * Static helpers shared across the mod: min, max and clamp over numbers, inventory checks and item
 * hand-back, ingredient counting and consumption, iteration over every position in a chunk, box
 * rotation by horizontal facing, quad reprocessing, copying block-state properties, and sorted
 * woodworking bench recipe lookup. The class keeps no fields, so calls share no state between
 * them. returnDisguiseItem chains the three give methods (main hand, then slots 0-8, then slots 9
 * onward) and drops the stack in the world only when all three return false. hasEnoughIngredient
 * and consumeIngredient match slots with the same m_41656_ test against each stack from m_43908_,
 * so one can check what the other would consume.
 */
package com.mirazo.robertsbuildingpack.util;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.init.ModRecipeTypes;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;
import com.mirazo.robertsbuildingpack.util.other.DisguiseBakedQuad;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;
import com.mirazo.robertsbuildingpack.util.other.QuadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RBPHelper
{
    /**
     * Scans every element, including the first again, and keeps the smallest; an empty array
     * throws IllegalArgumentException, e.g. findMin(4, -2, 7) returns -2.
     */
    public static int findMin(int... numbers) {
        if (numbers.length == 0) {
            throw new IllegalArgumentException("至少需要传入一个参数");
        }

        int min = numbers[0];
        for (int num : numbers) {
            if (num < min) {
                min = num;
            }
        }
        return min;
    }

    public static int findMax(int... numbers) {
        if (numbers.length == 0) {
            throw new IllegalArgumentException("至少需要传入一个参数");
        }
        int max = numbers[0];
        for (int num : numbers) {
            if (num > max) {
                max = num;
            }
        }
        return max;
    }

    /**
     * A NaN never wins a comparison here, so NaN is returned only when it is the first element.
     */
    public static float findMin(float... numbers) {
        if (numbers.length == 0) {
            throw new IllegalArgumentException("至少需要传入一个参数");
        }

        float min = numbers[0];
        for (float num : numbers) {
            if (num < min) {
                min = num;
            }
        }
        return min;
    }

    public static float findMax(float... numbers) {
        if (numbers.length == 0) {
            throw new IllegalArgumentException("至少需要传入一个参数");
        }
        float max = numbers[0];
        for (float num : numbers) {
            if (num > max) {
                max = num;
            }
        }
        return max;
    }

    /**
     * The upper bound is applied before the lower one, so when min > max the result is min:
     * setMinMax(5, 8, 3) first becomes 3, then 8; setMinMax(12, 0, 10) returns 10.
     */
    public static int setMinMax(int value, int min, int max) {
        int res = value;
        if (res > max) {
            res = max;
        }
        if (res < min) {
            res = min;
        }
        return res;
    }

    public static float setMinMax(float value, float min, float max) {
        float res = value;
        if (res > max) {
            res = max;
        }
        if (res < min) {
            res = min;
        }
        return res;
    }

    public static boolean isCreative(Player player) {
        return player.m_150110_().f_35937_;
    }

    /**
     * Uses net.minecraft.client classes, so it can only run where the client is loaded; it returns
     * false whenever f_91080_ is null and asks Screen.m_96638_ only otherwise.
     */
    public static boolean isShiftKeyDown() {
        if (Minecraft.m_91087_().f_91080_ == null) {
            return false;
        }
        return Screen.m_96638_();
    }

    /**
     * Stops at the first stack whose m_41619_ is false; an empty list gives false.
     */
    public static boolean hasItem(NonNullList<ItemStack> items) {
        for (ItemStack item : items) {
            if (!item.m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts slots, not item quantities: two slots holding 64 and 1 give 2.
     */
    public static int countItem(NonNullList<ItemStack> items) {
        int count = 0;
        for (ItemStack item : items) {
            if (!item.m_41619_()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 向玩家主手给予物品
     * @param inventory 玩家物品栏
     * @param returnStack 物品
     * @return true：成功；false：失败。
     */
    public static boolean tryGiveItemToPlayerMainHand(Inventory inventory, ItemStack returnStack) {
        // Any exception thrown inside is turned into false, so a caller such as returnDisguiseItem
        // simply moves on to its next fallback.
        try {
            int selectedIndex = inventory.f_35977_;
            if (selectedIndex < 0) {
                // 不可能发生
                return false;
            } else {
                ItemStack handItem = inventory.m_8020_(selectedIndex);
                if (handItem.m_41619_()) {
                    inventory.m_6836_(inventory.f_35977_, returnStack);
                    return true;
                } else if (ItemStack.m_150942_(handItem, returnStack)
                        && handItem.m_41613_() < handItem.m_41741_()) {
                    handItem.m_41769_(1);
                    return true;
                } else {
                    // 主手物品不同或已满
                    return false;
                }
            }
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * 向玩家快捷栏给予物品
     * @param inventory 玩家物品栏
     * @param returnStack 物品
     * @return true：成功；false：失败。
     */
    public static boolean tryGiveItemToPlayerHotbar(Inventory inventory, ItemStack returnStack) {
        // One pass over slots 0-8 records the first matching slot with room and the first slot
        // whose m_41619_ is true; the matching slot wins, e.g. with slot 2 empty and slot 5
        // holding the same item below its limit, slot 5 grows.
        try {
            int sameItemIndex = -1;
            int emptyIndex = -1;
            // 物品栏中0-8是快捷栏
            for (int i = 0; i < 9; i++) {
                ItemStack stack = inventory.m_8020_(i);
                // 找有相同物品且未堆满的格子
                if (sameItemIndex < 0) {
                    if (ItemStack.m_150942_(stack, returnStack) && stack.m_41613_() < stack.m_41741_()) {
                        sameItemIndex = i;
                    }
                }
                // 找空格子
                if (emptyIndex < 0) {
                    if (stack.m_41619_()) {
                        emptyIndex = i;
                    }
                }
            }
            // Like the main-hand case, only one item is added to an existing stack.
            if (sameItemIndex >= 0) {
                inventory.f_35974_.get(sameItemIndex).m_41769_(1);
                return true;
            }
            if (emptyIndex < 0) {
                // 快捷栏没有空格子
                return false;
            }
            // 给玩家快捷栏设置一个方块物品
            inventory.m_6836_(emptyIndex, returnStack);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * 向玩家背包给予物品
     * @param inventory 玩家物品栏
     * @param returnStack 物品
     * @return true：成功；false：失败。
     */
    public static boolean tryGiveItemToPlayerBackpack(Inventory inventory, ItemStack returnStack) {
        // Same search as the hotbar version but over slot 9 to the end of f_35974_, so the hotbar
        // is never touched here.
        try {
            int sameItemIndex = -1;
            int emptyIndex = -1;
            // 物品栏中9-是背包
            for (int i = 9; i < inventory.f_35974_.size(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                // 找有相同物品且未堆满的格子
                if (sameItemIndex < 0) {
                    if (ItemStack.m_150942_(stack, returnStack) && stack.m_41613_() < stack.m_41741_()) {
                        sameItemIndex = i;
                    }
                }
                // 找空格子
                if (emptyIndex < 0) {
                    if (stack.m_41619_()) {
                        emptyIndex = i;
                    }
                }
            }
            if (sameItemIndex >= 0) {
                inventory.f_35974_.get(sameItemIndex).m_41769_(1);
                return true;
            }
            if (emptyIndex < 0) {
                // 背包没有空格子
                return false;
            }
            // 给玩家背包设置一个方块物品
            inventory.m_6836_(emptyIndex, returnStack);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static void playBlockSound(Level level, BlockPos pos, SoundEvent soundEvent, float volume, float pitch) {
        // The first argument is null and the category is always SoundSource.BLOCKS.
        level.m_5594_(null, pos, soundEvent, SoundSource.BLOCKS, volume, pitch);
    }

    /**
     * Walks x, then z, then y, with y running from m_141937_ inclusive to m_151558_ exclusive, and
     * builds a new BlockPos offset from the chunk's base coordinates for each; with bounds -64 and
     * 320 the consumer runs 16 * 16 * 384 = 98,304 times.
     */
    public static void getAllBlockPosInChunk(LevelAccessor level, ChunkAccess chunk, Consumer<BlockPos> eachPos) {
        int minY = level.m_141937_();
        int maxY = level.m_151558_();
        ChunkPos chunkPos = chunk.m_7697_();

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                for(int y = minY; y < maxY; ++y) {
                    BlockPos pos = new BlockPos(chunkPos.m_45604_() + x, y, chunkPos.m_45605_() + z);
                    eachPos.accept(pos);
                }
            }
        }
    }

    /**
     * Subtracts the block's integer coordinates, e.g. hit (10.25, 64.5, -3.75) on block (10, 64,
     * -4) gives (0.25, 0.5, 0.25).
     */
    public static Vec3 getHitPosOnBlock(Vec3 hitPos, BlockPos blockPos) {
        double x = hitPos.f_82479_ - blockPos.m_123341_();
        double y = hitPos.f_82480_ - blockPos.m_123342_();
        double z = hitPos.f_82481_ - blockPos.m_123343_();
        return new Vec3(x, y, z);
    }

    /**
     * Only NORTH and any non-horizontal direction return baseShape unchanged; SOUTH, WEST and EAST
     * rebuild a single box from the six bounds of m_83215_, so a shape made of several boxes loses
     * its detail. The two y bounds are kept, while the other four are swapped or flipped with 1
     * minus, which assumes bounds inside the 0 to 1 block space.
     */
    public static VoxelShape getShapeByFacing(VoxelShape baseShape, Direction facing) {
        VoxelShape shape;
        AABB bounds = baseShape.m_83215_();

        double bounds_y1 = bounds.f_82289_;
        double bounds_y2 = bounds.f_82292_;

        switch(facing) {
            case NORTH:
                shape = baseShape;
                break;
            case SOUTH:
                shape = Shapes.m_83048_(
                        1 - bounds.f_82291_,
                        bounds_y1,
                        1 - bounds.f_82293_,
                        1 - bounds.f_82288_,
                        bounds_y2,
                        1 - bounds.f_82290_);
                break;
            case WEST:
                shape = Shapes.m_83048_(
                        bounds.f_82290_,
                        bounds_y1,
                        1 - bounds.f_82291_,
                        bounds.f_82293_,
                        bounds_y2,
                        1 - bounds.f_82288_);
                break;
            case EAST:
                shape = Shapes.m_83048_(
                        1 - bounds.f_82293_,
                        bounds_y1,
                        bounds.f_82288_,
                        1 - bounds.f_82290_,
                        bounds_y2,
                        bounds.f_82291_);
                break;
            default:
                shape = baseShape;
        }
        return shape;
    }

    /**
     * 处理static List该类型的模型
     * @param processor 传入原来每一个QuadInfo，处理后的QuadInfo会生成BakedQuad加入列表
     * @return 处理后的列表
     */
    public static List<BakedQuad> processQuads(List<BakedQuad> originalQuads, Consumer<QuadInfo> processor) {
        // Output keeps input order with exactly one new quad per input; the processor edits the
        // QuadInfo in place before makeBakedQuad reads it.
        List<BakedQuad> newQuads = new ArrayList<>();
        for (BakedQuad originalQuad : originalQuads) {
            QuadInfo quadInfo = new QuadInfo();
            quadInfo.loadFromBakedQuad(originalQuad);
            processor.accept(quadInfo);
            newQuads.add(quadInfo.makeBakedQuad());
        }
        return newQuads;
    }

    /**
     * processQuads的DisguiseBakedQuad版本。
     * 使用方法同上，但是BiConsumer第一个参数是原来的DisguiseBakedQuad
     * @param originalQuads 传入原来每一个DisguiseBakedQuad
     * @param processor 传入原来每一个DisguiseBakedQuad，和原来每一个QuadInfo，处理后的QuadInfo会生成BakedQuad加入列表
     * @return 处理后的列表
     */
    public static List<BakedQuad> processMarkedQuads(List<DisguiseBakedQuad> originalQuads, BiConsumer<DisguiseBakedQuad, QuadInfo> processor) {
        // The source quad is passed alongside its QuadInfo so the processor can read data from it
        // while editing the copy; load goes through loadFromDisguiseBakedQuad instead of
        // loadFromBakedQuad.
        List<BakedQuad> newQuads = new ArrayList<>();
        for (DisguiseBakedQuad originalQuad : originalQuads) {
            QuadInfo quadInfo = new QuadInfo();
            quadInfo.loadFromDisguiseBakedQuad(originalQuad);
            processor.accept(originalQuad, quadInfo);
            newQuads.add(quadInfo.makeBakedQuad());
        }
        return newQuads;
    }

    /**
     * Only properties that target also has are copied; the others keep target's values. result is
     * fed back into each call so earlier copies are not lost.
     */
    public static BlockState copyProperties(BlockState source, BlockState target) {
        BlockState result = target;
        for (Property<?> property : source.m_61147_()) {
            if (target.m_61138_(property)) {
                result = copyPropertyValue(source, result, property);
            }
        }
        return result;
    }

    /**
     * The type parameter ties the read value to the property so it can be passed back to m_61124_,
     * which the wildcard Property<?> in copyProperties could not do directly.
     */
    private static <T extends Comparable<T>> BlockState copyPropertyValue(
            BlockState source,
            BlockState target,
            Property<T> property
    ) {
        T value = source.m_61143_(property);
        return target.m_61124_(property, value);
    }

    /**
     * Does nothing when m_43723_ returns null; otherwise passes 1, the player and a callback that
     * calls m_21190_ with the context's m_43724_ value.
     */
    public static void hurtAndBreak(UseOnContext context) {
        Player player = context.m_43723_();
        if (player != null) {
            context.m_43722_().m_41622_(1, player, (player1) -> {
                player1.m_21190_(context.m_43724_());
            });
        }
    }

    /**
     * Adds the full count of every slot matching any stack from m_43908_, e.g. needing 10 with
     * matching slots of 6 and 5 gives 11 and returns true.
     */
    public static boolean hasEnoughIngredient(NonNullList<ItemStack> items, IngredientWithCount ingredient) {
        int hasCount = 0;
        for (ItemStack item : items) {
            for (ItemStack ingredientItem : ingredient.ingredient().m_43908_()) {
                if (ItemStack.m_41656_(item, ingredientItem)) {
                    hasCount += item.m_41613_();
                }
            }
        }

        return hasCount >= ingredient.count();
    }

    /**
     * 消耗玩家物品
     * @return true成功；false失败（物品不匹配 or 物品不够
     */
    public static boolean consumeIngredient(NonNullList<ItemStack> items, IngredientWithCount ingredient) {
        // Drains matching slots in slot order until the need is met. With need 10 and slots of 6
        // and 5, the first slot is emptied leaving 4, then the second is cut to 1 and true is
        // returned. A count of zero or less succeeds without touching items.
        int consumeTotal = ingredient.count();
        if (consumeTotal <= 0) {
            return true;
        }
        // 剩余需求，逐组消耗材料直到归零
        int rest = consumeTotal;

        int size = items.size();
        for (int i = 0; i < size; ++i) {
            ItemStack item = items.get(i);
            for (ItemStack ingredientItem : ingredient.ingredient().m_43908_()) {
                if (ItemStack.m_41656_(item, ingredientItem)) {
                    int count = item.m_41613_();
                    if (count == rest) {
                        // 刚好扣完准备的材料
                        items.set(i, ItemStack.f_41583_);
                        return true;
                    } else if (count > rest) {
                        // 准备的材料比需求还多
                        item.m_41764_(count - rest);
                        items.set(i, item);
                        return true;
                    } else {
                        // 这一组材料不够，消耗后继续从玩家物品中消耗
                        items.set(i, ItemStack.f_41583_);
                        rest -= count;
                    }
                }
            }
        }
        if (rest == 0) {
            return true;
        }
        return false;
    }

    public static List<WoodworkingBenchRecipe> getAllWoodworkingBenchRecipes(RecipeManager recipeManager) {
        // Fetches every recipe of the WOODWORKING_BENCH type and hands back a sorted copy.
        List<WoodworkingBenchRecipe> recipes = recipeManager.m_44013_(ModRecipeTypes.WOODWORKING_BENCH.get());
        return copyAndSortWoodworkingBenchRecipes(recipes);
    }

    public static List<WoodworkingBenchRecipe> copyAndSortWoodworkingBenchRecipes(List<WoodworkingBenchRecipe> recipes) {
        // Sorting a copy leaves the list obtained from the recipe manager in its original order.
        List<WoodworkingBenchRecipe> sortedRecipes = new ArrayList<>(recipes);
        // Ascending by getSortIndex; List.sort is stable, so recipes with equal indices keep their
        // relative order.
        sortedRecipes.sort((r1, r2) -> {
            int s1 = r1.getSortIndex();
            int s2 = r2.getSortIndex();
            if (s1 == s2) {
                return 0;
            }
            return s1 > s2 ? 1 : -1;
        });
        return sortedRecipes;
    }

    /**
     * Builds a stack from the block's item and resets placement mode to 0 for
     * MultiTextureBlockItem.
     */
    public static void returnDisguiseItem(BlockState disguisState, Player player, Level level) {
        Item returnItem = disguisState.m_60734_().m_5456_();
        ItemStack returnStack = new ItemStack(returnItem);
        if (returnItem instanceof MultiTextureBlockItem) {
            MultiTextureBlockItem.setPlacementMode(returnStack, 0);
        }
        Inventory inventory = player.m_150109_();
        // The && chain short-circuits, so the first give method that succeeds stops the rest.
        if (!RBPHelper.tryGiveItemToPlayerMainHand(inventory, returnStack)
                && !RBPHelper.tryGiveItemToPlayerHotbar(inventory, returnStack)
                && !RBPHelper.tryGiveItemToPlayerBackpack(inventory, returnStack)) {
            // The stack is spawned at the coordinates from the player's m_20185_, m_20186_ and
            // m_20189_ only when main hand, hotbar and backpack all refused it.
            level.m_7967_(new ItemEntity(
                    level,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    returnStack
            ));
        }
    }
}
