/*
 * Generates stonecutter recipes for the mod's floors and tiles during data generation. The
 * recipe-building override passes each pairing to one of three helpers, and all three funnel into
 * makeStonecuttingRecipe. That method builds each recipe's id and unlock criterion from the items'
 * registry keys and hands the finished recipe to the consumer. The floor and tile helpers emit a
 * conversion in both directions, while the old-floor helper emits only the cut back to its source
 * item. Every recipe yields one item, and the whole batch runs inside one try block, so the first
 * failure ends generation for everything after it.
 */
package com.mirazo.robertsbuildingpack.data;

import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.init.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no fields; every helper writes directly into the consumer passed down from the override.
 */
public class RecipeGenerator extends RecipeProvider {

    /**
     * Only forwards the pack output to the parent provider, which uses it to place the generated
     * recipe files.
     */
    public RecipeGenerator(PackOutput output) {
        super(output);
    }

    /**
     * Registers 148 recipes in total: 12 floor pairs give 24, 38 tile variants give 76, and 48 old
     * floors give one each. Calls run in source order, so if one throws, the recipes already
     * handed to the consumer stay and every later call is skipped.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> output) {
        try {
            // Floors
            makeFloorRecipe(output, Items.f_42647_, ModItems.COMMON_OAK_FLOOR.get());
            makeFloorRecipe(output, Items.f_42700_, ModItems.COMMON_SPRUCE_FLOOR.get());
            makeFloorRecipe(output, Items.f_42753_, ModItems.COMMON_BIRCH_FLOOR.get());
            makeFloorRecipe(output, Items.f_42794_, ModItems.COMMON_JUNGLE_FLOOR.get());
            makeFloorRecipe(output, Items.f_42795_, ModItems.COMMON_ACACIA_FLOOR.get());
            makeFloorRecipe(output, Items.f_42796_, ModItems.COMMON_DARK_OAK_FLOOR.get());
            // Reuses the source item of the first common-floor call, yet no id repeats: the
            // forward recipes differ because each names its own floor as the result, and the
            // reverse recipes differ because each names its floor as the ingredient.
            makeFloorRecipe(output, Items.f_42647_, ModItems.FISHBONE_OAK_FLOOR.get());
            makeFloorRecipe(output, Items.f_42700_, ModItems.FISHBONE_SPRUCE_FLOOR.get());
            makeFloorRecipe(output, Items.f_42753_, ModItems.FISHBONE_BIRCH_FLOOR.get());
            makeFloorRecipe(output, Items.f_42794_, ModItems.FISHBONE_JUNGLE_FLOOR.get());
            makeFloorRecipe(output, Items.f_42795_, ModItems.FISHBONE_ACACIA_FLOOR.get());
            makeFloorRecipe(output, Items.f_42796_, ModItems.FISHBONE_DARK_OAK_FLOOR.get());
            // Tiles
            Item baseTile = ModItems.BASE_TILE.get();
            // The same base tile is shared by all 38 variant calls, so each variant converts to
            // and from that one item, and any variant can reach any other in two cuts by way of
            // the base tile.
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_001.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_002.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_003.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_004.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_005.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_006.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_007.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_008.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_009.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_010.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_011.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_012.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_013.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_014.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_A_015.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_001.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_002.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_003.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_004.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_005.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_006.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_007.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_008.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_009.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_010.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_011.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_012.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_013.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_014.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_B_015.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_C_001.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_C_002.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_C_003.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_C_004.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_D_001.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_D_002.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_D_003.get());
            makeTilesRecipe(output, baseTile, ModItems.TILE_D_004.get());
            // Old Floors and Fishbone Floors
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_OAK_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_OAK_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_OAK_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_OAK_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_SPRUCE_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_SPRUCE_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_SPRUCE_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_SPRUCE_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_BIRCH_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_BIRCH_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_BIRCH_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_BIRCH_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_JUNGLE_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_JUNGLE_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_JUNGLE_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_JUNGLE_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_ACACIA_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_ACACIA_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_ACACIA_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_ACACIA_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_DARK_OAK_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_DARK_OAK_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_DARK_OAK_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_DARK_OAK_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_FISHBONE_OAK_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_FISHBONE_OAK_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_FISHBONE_OAK_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42647_, ModItems.OLD_FISHBONE_OAK_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_FISHBONE_SPRUCE_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_FISHBONE_SPRUCE_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_FISHBONE_SPRUCE_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42700_, ModItems.OLD_FISHBONE_SPRUCE_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_FISHBONE_BIRCH_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_FISHBONE_BIRCH_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_FISHBONE_BIRCH_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42753_, ModItems.OLD_FISHBONE_BIRCH_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_FISHBONE_JUNGLE_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_FISHBONE_JUNGLE_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_FISHBONE_JUNGLE_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42794_, ModItems.OLD_FISHBONE_JUNGLE_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_FISHBONE_ACACIA_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_FISHBONE_ACACIA_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_FISHBONE_ACACIA_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42795_, ModItems.OLD_FISHBONE_ACACIA_FLOOR_4.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_FISHBONE_DARK_OAK_FLOOR_1.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_FISHBONE_DARK_OAK_FLOOR_2.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_FISHBONE_DARK_OAK_FLOOR_3.get());
            makeOldFloorRecipe(output, Items.f_42796_, ModItems.OLD_FISHBONE_DARK_OAK_FLOOR_4.get());
        } catch (Exception e) {
            // Catching here stops the exception from leaving the provider; the cause is logged
            // with its stack trace, and the method then returns normally having produced only the
            // recipes registered before the failure.
            RobertsBuildingPackMod.LOGGER.error("配方生成失败！", e);
        }
    }

    /**
     * The order of ingredient and result matters. The id and the unlock criterion both come from
     * the ingredient. For example, a key path "a" cut into "b" gives the id
     * "a_stonecutting_b" and the criterion "has_a". The reverse call gives "b_stonecutting_a", so
     * a two-way pair never collides. Only the path of each key is used and the namespace is
     * dropped. Two items that share a path but come from different namespaces would therefore
     * produce the same id.
     */
    private void makeStonecuttingRecipe(Consumer<FinishedRecipe> output, RecipeCategory category, Item ingredient, Item result, int amount) {
        // An exception thrown while building one recipe is not caught in this method; it travels
        // up to the override's catch and cancels all later recipes as well.
        String ingredientName = ForgeRegistries.ITEMS.getKey(ingredient).m_135815_();
        String resultName = ForgeRegistries.ITEMS.getKey(result).m_135815_();
        // The id is built from the two paths alone, so changing this format changes the id of
        // every generated recipe at once.
        String recipeId = ingredientName + "_stonecutting_" + resultName;
        // The amount passed through here sets the output count; every caller in this class passes
        // 1, so a round trip through a two-way pair neither gains nor loses items.
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(ingredient), category, result, amount)
                .m_126132_("has_" + ingredientName, m_125977_(ingredient))
                .m_176500_(output, recipeId);
    }

    /**
     * Registers both directions at a one-to-one ratio, so a plank and its floor can be swapped
     * back and forth; with the id scheme the two recipes always get different ids.
     */
    private void makeFloorRecipe(Consumer<FinishedRecipe> output, Item plank, Item floor) {
        // All three helpers file their recipes under the same building-blocks category, which
        // decides where they are grouped in the recipe book.
        RecipeCategory category = RecipeCategory.BUILDING_BLOCKS;
        this.makeStonecuttingRecipe(output, category, plank, floor, 1);
        this.makeStonecuttingRecipe(output, category, floor, plank, 1);
    }

    private void makeTilesRecipe(Consumer<FinishedRecipe> output, Item baseTile, Item variant) {
        RecipeCategory category = RecipeCategory.BUILDING_BLOCKS;
        // The argument order decides which name comes first in each id.
        this.makeStonecuttingRecipe(output, category, baseTile, variant, 1);
        // This reverse cut lets a variant be turned back into the base tile, which can then be cut
        // into any other variant.
        this.makeStonecuttingRecipe(output, category, variant, baseTile, 1);
    }

    /**
     * One-way only: the floor is the ingredient and the plank the result, so the id takes the form
     * floor path, then "_stonecutting_", then plank path, and the unlock criterion tracks the
     * floor rather than the plank.
     */
    private void makeOldFloorRecipe(Consumer<FinishedRecipe> output, Item plank, Item floor) {
        RecipeCategory category = RecipeCategory.BUILDING_BLOCKS;
        // Two old floors built from the same plank still get separate ids here, because each
        // floor's own path leads its id.
        this.makeStonecuttingRecipe(output, category, floor, plank, 1);
    }
}
