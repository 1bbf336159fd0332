/*
 * Generates block tag data for the mod's blocks during data generation. The overridden method
 * first fills three shared appender fields from BlockTags constants. It then sends each mod block
 * through one of three private helpers, and each helper adds the block to a fixed subset of those
 * appenders. The fields are null until that first step runs, so the helpers only work once it has
 * happened. Everything runs inside one try block, so an exception partway through skips the
 * remaining blocks and is logged rather than rethrown.
 */
package com.mirazo.robertsbuildingpack.data;

import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.init.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTagsProvider extends BlockTagsProvider
{
    /**
     * The three appender fields are assigned only inside the overridden method, before any helper
     * call. They act as shared state between that method and the helpers, and a helper called
     * while they are still null would throw.
     */
    private IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> MINEABLE_WITH_PICKAXE = null;
    private IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> MINEABLE_WITH_AXE = null;
    private IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> NEEDS_STONE_TOOL = null;

    /**
     * Passes the fixed mod id string "roberts_building_pack" to the superclass along with the
     * output, the lookup future and the file helper.
     */
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper)
    {
        super(output, lookupProvider, "roberts_building_pack", existingFileHelper);
    }


    /**
     * The superclass calls this override with the holder lookup. Order matters here: the appender
     * fields must be assigned before any AddTags helper runs, because the helpers dereference
     * them.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider)
    {
        // Catching Exception here means one failing block lookup or tag call does not abort the
        // whole data run. It also means every block listed after the failure gets no tags.
        try
        {
            // Each call gets the superclass's appender for one BlockTags constant and keeps it for
            // reuse by the helpers. Calling again for the same constant would only hand back an
            // appender for the same tag.
            MINEABLE_WITH_PICKAXE = this.m_206424_(BlockTags.f_144282_);
            MINEABLE_WITH_AXE = this.m_206424_(BlockTags.f_144280_);
            NEEDS_STONE_TOOL = this.m_206424_(BlockTags.f_144286_);


            //====================================家居====================================
            AddTagsForWoods(ModBlocks.SIMPLE_WOODWORKING_BENCH.get());

            //====================================建造====================================
            AddTagsForStones(ModBlocks.WHITE_BRICK_WALL.get());
            // Within a section the helper is chosen per block, not per section. All brick walls
            // here go through the stone helper, so each one lands in two appenders.
            AddTagsForStones(ModBlocks.RED_BRICK_WALL.get());
            AddTagsForStones(ModBlocks.YELLOW_BRICK_WALL.get());
            AddTagsForStones(ModBlocks.CYAN_BRICK_WALL.get());
            AddTagsForStones(ModBlocks.BROWN_BRICK_WALL.get());

            //====================================地板====================================
            AddTagsForWoods(ModBlocks.COMMON_OAK_FLOOR.get());
            AddTagsForWoods(ModBlocks.COMMON_SPRUCE_FLOOR.get());
            AddTagsForWoods(ModBlocks.COMMON_BIRCH_FLOOR.get());
            AddTagsForWoods(ModBlocks.COMMON_JUNGLE_FLOOR.get());
            AddTagsForWoods(ModBlocks.COMMON_ACACIA_FLOOR.get());
            AddTagsForWoods(ModBlocks.COMMON_DARK_OAK_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_OAK_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_SPRUCE_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_BIRCH_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_JUNGLE_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_ACACIA_FLOOR.get());
            AddTagsForWoods(ModBlocks.FISHBONE_DARK_OAK_FLOOR.get());
            // The floor section mixes helpers. The wood-style floors above get only the axe
            // appender, while BASE_TILE and every TILE_ entry below get the pickaxe and stone-tool
            // appenders.
            AddTagsForStones(ModBlocks.BASE_TILE.get());
            AddTagsForStones(ModBlocks.TILE_A_001.get());
            AddTagsForStones(ModBlocks.TILE_A_002.get());
            AddTagsForStones(ModBlocks.TILE_A_003.get());
            AddTagsForStones(ModBlocks.TILE_A_004.get());
            AddTagsForStones(ModBlocks.TILE_A_005.get());
            AddTagsForStones(ModBlocks.TILE_A_006.get());
            AddTagsForStones(ModBlocks.TILE_A_007.get());
            AddTagsForStones(ModBlocks.TILE_A_008.get());
            AddTagsForStones(ModBlocks.TILE_A_009.get());
            AddTagsForStones(ModBlocks.TILE_A_010.get());
            AddTagsForStones(ModBlocks.TILE_A_011.get());
            AddTagsForStones(ModBlocks.TILE_A_012.get());
            AddTagsForStones(ModBlocks.TILE_A_013.get());
            AddTagsForStones(ModBlocks.TILE_A_014.get());
            AddTagsForStones(ModBlocks.TILE_A_015.get());
            AddTagsForStones(ModBlocks.TILE_B_001.get());
            AddTagsForStones(ModBlocks.TILE_B_002.get());
            AddTagsForStones(ModBlocks.TILE_B_003.get());
            AddTagsForStones(ModBlocks.TILE_B_004.get());
            AddTagsForStones(ModBlocks.TILE_B_005.get());
            AddTagsForStones(ModBlocks.TILE_B_006.get());
            AddTagsForStones(ModBlocks.TILE_B_007.get());
            AddTagsForStones(ModBlocks.TILE_B_008.get());
            AddTagsForStones(ModBlocks.TILE_B_009.get());
            AddTagsForStones(ModBlocks.TILE_B_010.get());
            AddTagsForStones(ModBlocks.TILE_B_011.get());
            AddTagsForStones(ModBlocks.TILE_B_012.get());
            AddTagsForStones(ModBlocks.TILE_B_013.get());
            AddTagsForStones(ModBlocks.TILE_B_014.get());
            AddTagsForStones(ModBlocks.TILE_B_015.get());
            AddTagsForStones(ModBlocks.TILE_C_001.get());
            AddTagsForStones(ModBlocks.TILE_C_002.get());
            AddTagsForStones(ModBlocks.TILE_C_003.get());
            AddTagsForStones(ModBlocks.TILE_C_004.get());
            AddTagsForStones(ModBlocks.TILE_D_001.get());
            AddTagsForStones(ModBlocks.TILE_D_002.get());
            AddTagsForStones(ModBlocks.TILE_D_003.get());
            AddTagsForStones(ModBlocks.TILE_D_004.get());

            //====================================柱子====================================
            AddTagsForStones(ModBlocks.YELLOW_SMOOTH_QUARTZ.get());
            // Every quartz variant in this section, both yellow and brown, uses the stone helper.
            AddTagsForStones(ModBlocks.YELLOW_QUARTZ_BRICK.get());
            AddTagsForStones(ModBlocks.YELLOW_CHISELED_QUARTZ_BLOCK.get());
            AddTagsForStones(ModBlocks.YELLOW_QUARTZ_PILLAR.get());
            AddTagsForStones(ModBlocks.YELLOW_QUARTZ_BLOCK.get());
            AddTagsForStones(ModBlocks.BROWN_QUARTZ_BLOCK.get());
            AddTagsForStones(ModBlocks.BROWN_SMOOTH_QUARTZ.get());
            AddTagsForStones(ModBlocks.BROWN_QUARTZ_BRICK.get());
            AddTagsForStones(ModBlocks.BROWN_CHISELED_QUARTZ_BLOCK.get());
            AddTagsForStones(ModBlocks.BROWN_QUARTZ_PILLAR.get());

            //====================================墙面====================================
            AddTagsForStones(ModBlocks.WHITE_PAINTED_WALL.get());
            // All sixteen painted-wall colours use the stone helper, the same way the white one
            // above does.
            AddTagsForStones(ModBlocks.RED_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.ORANGE_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.YELLOW_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.LIME_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.GREEN_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.CYAN_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.LIGHT_BLUE_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.BLUE_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.PURPLE_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.MAGENTA_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.PINK_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.BROWN_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.LIGHT_GRAY_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.GRAY_PAINTED_WALL.get());
            AddTagsForStones(ModBlocks.BLACK_PAINTED_WALL.get());

            //=================================杂项家具===================================
            AddTagsForFurnitures(ModBlocks.DOWNLIGHT.get());
            // Office chairs and the downlight use the furniture helper, so they join both mineable
            // appenders but not NEEDS_STONE_TOOL.
            AddTagsForFurnitures(ModBlocks.OFFICE_CHAIR_WHITE.get());
            AddTagsForFurnitures(ModBlocks.OFFICE_CHAIR_GRAY.get());
            AddTagsForFurnitures(ModBlocks.OFFICE_CHAIR_BLACK.get());

            //=================================杂项方块===================================
            AddTagsForStones(ModBlocks.GROUT.get());
            // The two disguise blocks go through the wood helper, so they get only the
            // MINEABLE_WITH_AXE entry, while GROUT above gets the stone pair.
            AddTagsForWoods(ModBlocks.DISGUISE_BLOCK.get());
            AddTagsForWoods(ModBlocks.DISGUISE_STAIR.get());
        }
        catch(Exception e)
        {
            // Logs the exception with the mod's logger and then returns normally. Tags added
            // before the failure are not undone by this code.
            RobertsBuildingPackMod.LOGGER.error("标签生成失败！", e);
        }
    }

    /**
     * Adds the block to MINEABLE_WITH_AXE only. For example, COMMON_OAK_FLOOR ends up in exactly
     * one of the three tags.
     */
    private void AddTagsForWoods(Block block)
    {
        MINEABLE_WITH_AXE.m_255245_(block);
    }

    /**
     * Adds the block to two appenders, MINEABLE_WITH_PICKAXE and NEEDS_STONE_TOOL. For example,
     * TILE_A_001 ends up in both of those tags and not in MINEABLE_WITH_AXE.
     */
    private void AddTagsForStones(Block block)
    {
        MINEABLE_WITH_PICKAXE.m_255245_(block);
        NEEDS_STONE_TOOL.m_255245_(block);
    }

    /**
     * Adds the block to both mineable appenders but leaves out NEEDS_STONE_TOOL. For example,
     * DOWNLIGHT lands in two tags, which is a different pair from the one the stone helper uses.
     */
    private void AddTagsForFurnitures(Block block)
    {
        MINEABLE_WITH_PICKAXE.m_255245_(block);
        MINEABLE_WITH_AXE.m_255245_(block);
    }
}
