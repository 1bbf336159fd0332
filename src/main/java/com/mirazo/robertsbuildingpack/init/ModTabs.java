/*
 * Registers four creative tabs with a single DeferredRegister under the "roberts_building_pack"
 * namespace and fills each one with blocks and items from ModBlocks and ModItems. Each tab is
 * produced by a supplier that the register calls later, so the builder chain, the stack supplier
 * and the entry lambda run only after registration has started, not when this class is loaded.
 * Inside each entry lambda the output receives entries one call at a time, and the order of those
 * calls is the order the entries are added. REGISTRY has to be attached to the mod event bus
 * before any of the four RegistryObject fields can resolve.
 */
package com.mirazo.robertsbuildingpack.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static fields, so loading the class runs the four register calls in declaration order.
 */
public class ModTabs {
    /**
     * Declared before the tab fields because static initializers run top to bottom; the register
     * calls below would read a null REGISTRY if this line moved beneath them. The string is the
     * namespace that every tab id below is placed in, so "rbp_building_materials" becomes an id
     * under "roberts_building_pack".
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "roberts_building_pack");

    /**
     * Registered as "rbp_building_materials". The stack supplier builds its stack from TILE_B_006,
     * which is also listed under Tile Group B. Its .get() runs only when the supplier is called,
     * and the block's own registration must have happened by then. The entry lambda below adds 83
     * entries across ten commented groups.
     */
    public static final RegistryObject<CreativeModeTab> BUILDING_MATERIALS = REGISTRY.register(
            "rbp_building_materials", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.roberts_building_pack.building_materials"))
            .m_257737_(() -> new ItemStack(ModBlocks.TILE_B_006.get()))
            .m_257501_((parameters, output) ->
            {
                /* Bricks */
                output.m_246326_(ModBlocks.WHITE_BRICK_WALL.get().m_5456_());
                // Each wall is passed as block.get().m_5456_() to m_246326_, the same shape used
                // for the other ModBlocks entries in this tab.
                output.m_246326_(ModBlocks.RED_BRICK_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.YELLOW_BRICK_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.CYAN_BRICK_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_BRICK_WALL.get().m_5456_());

                /* Floors */
                output.m_246342_(ModItems.COMMON_OAK_FLOOR.get().m_7968_());
                // Floors come from ModItems, not ModBlocks, and take a different route: m_7968_()
                // is called on the item and its result goes to m_246342_ rather than m_246326_.
                // The common and fishbone sets list oak, spruce, birch, jungle, acacia and dark
                // oak in the same order.
                output.m_246342_(ModItems.COMMON_SPRUCE_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.COMMON_BIRCH_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.COMMON_JUNGLE_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.COMMON_ACACIA_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.COMMON_DARK_OAK_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_OAK_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_SPRUCE_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_BIRCH_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_JUNGLE_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_ACACIA_FLOOR.get().m_7968_());
                output.m_246342_(ModItems.FISHBONE_DARK_OAK_FLOOR.get().m_7968_());

                /* Tile Group A */
                output.m_246326_(ModBlocks.BASE_TILE.get().m_5456_());
                // Group A has 16 entries. BASE_TILE and TILE_A_001 to TILE_A_005 come from
                // ModBlocks, while TILE_A_006 to TILE_A_015 switch to ModItems and the same
                // m_7968_ and m_246342_ route used for floors.
                output.m_246326_(ModBlocks.TILE_A_001.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_A_002.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_A_003.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_A_004.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_A_005.get().m_5456_());
                output.m_246342_(ModItems.TILE_A_006.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_007.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_008.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_009.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_010.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_011.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_012.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_013.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_014.get().m_7968_());
                output.m_246342_(ModItems.TILE_A_015.get().m_7968_());

                /* Tile Group B */
                output.m_246326_(ModBlocks.TILE_B_001.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_002.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_003.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_004.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_005.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_006.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_007.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_008.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_009.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_010.get().m_5456_());
                // In group B only TILE_B_011 and TILE_B_012 come from ModItems, and the numbers on
                // either side stay on ModBlocks. Check each entry's source one by one when
                // renumbering or adding tiles.
                output.m_246342_(ModItems.TILE_B_011.get().m_7968_());
                output.m_246342_(ModItems.TILE_B_012.get().m_7968_());
                output.m_246326_(ModBlocks.TILE_B_013.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_014.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_B_015.get().m_5456_());

                /* Tile Group C */
                output.m_246326_(ModBlocks.TILE_C_001.get().m_5456_());
                // Groups C and D each hold four ModBlocks entries, numbered 001 to 004.
                output.m_246326_(ModBlocks.TILE_C_002.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_C_003.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_C_004.get().m_5456_());

                /* Tile Group D */
                output.m_246326_(ModBlocks.TILE_D_001.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_D_002.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_D_003.get().m_5456_());
                output.m_246326_(ModBlocks.TILE_D_004.get().m_5456_());

                /* Yellow Quartz */
                output.m_246326_(ModBlocks.YELLOW_QUARTZ_BLOCK.get().m_5456_());
                // Yellow and brown quartz list their five variants in the same order (block,
                // smooth, brick, chiseled, pillar), which keeps the two colour sets parallel.
                output.m_246326_(ModBlocks.YELLOW_SMOOTH_QUARTZ.get().m_5456_());
                output.m_246326_(ModBlocks.YELLOW_QUARTZ_BRICK.get().m_5456_());
                output.m_246326_(ModBlocks.YELLOW_CHISELED_QUARTZ_BLOCK.get().m_5456_());
                output.m_246326_(ModBlocks.YELLOW_QUARTZ_PILLAR.get().m_5456_());

                /* Brown quartz */
                output.m_246326_(ModBlocks.BROWN_QUARTZ_BLOCK.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_SMOOTH_QUARTZ.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_QUARTZ_BRICK.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_CHISELED_QUARTZ_BLOCK.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_QUARTZ_PILLAR.get().m_5456_());

                /* Grout */
                output.m_246326_(ModBlocks.GROUT.get().m_5456_());

                /* Painted Walls */
                output.m_246326_(ModBlocks.WHITE_PAINTED_WALL.get().m_5456_());
                // Sixteen painted wall colours, starting with white and ending with pink. This is
                // the last group in the building tab.
                output.m_246326_(ModBlocks.LIGHT_GRAY_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.GRAY_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.BLACK_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.BROWN_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.RED_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.ORANGE_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.YELLOW_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.LIME_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.GREEN_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.CYAN_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.LIGHT_BLUE_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.BLUE_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.PURPLE_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.MAGENTA_PAINTED_WALL.get().m_5456_());
                output.m_246326_(ModBlocks.PINK_PAINTED_WALL.get().m_5456_());

            })
            .m_257652_());

    /**
     * Registered as "rbp_furniture". Its stack supplier uses OFFICE_CHAIR_WHITE, which is also the
     * first of the four entries added below.
     */
    public static final RegistryObject<CreativeModeTab> FURNITURE = REGISTRY.register(
        "rbp_furniture", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("item_group.roberts_building_pack.furniture"))
        .m_257737_(() -> new ItemStack(ModBlocks.OFFICE_CHAIR_WHITE.get()))
        .m_257501_((parameters, output) ->
        {
            output.m_246326_(ModBlocks.OFFICE_CHAIR_WHITE.get().m_5456_());
            output.m_246326_(ModBlocks.OFFICE_CHAIR_GRAY.get().m_5456_());
            output.m_246326_(ModBlocks.OFFICE_CHAIR_BLACK.get().m_5456_());
            // DOWNLIGHT shares this tab with the three office chairs and is the only entry that is
            // not a chair.
            output.m_246326_(ModBlocks.DOWNLIGHT.get().m_5456_());
        })
        .m_257652_());

    /**
     * Registered as "rbp_disguise_blocks" with 14 entries. DISGUISE_BLOCK is used both by the
     * stack supplier and as the first entry.
     */
    public static final RegistryObject<CreativeModeTab> DISGUISE_BLOCKS = REGISTRY.register(
            "rbp_disguise_blocks", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.roberts_building_pack.disguise_blocks"))
                    .m_257737_(() -> new ItemStack(ModBlocks.DISGUISE_BLOCK.get()))
                    .m_257501_((parameters, output) ->
                    {
                        // Unlike the building tab, these lines pass the block from .get() straight
                        // to m_246326_ without calling m_5456_ first, so this class feeds that
                        // method both forms.
                        output.m_246326_(ModBlocks.DISGUISE_BLOCK.get());
                        output.m_246326_(ModBlocks.DISGUISE_STAIR.get());
                        
                        // Horizontal and vertical slabs follow the same sequence: half, quarter,
                        // one eighth, one sixteenth.
                        output.m_246326_(ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_HORIZONTAL_QUARTER_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB.get());

                        output.m_246326_(ModBlocks.DISGUISE_VERTICAL_HALF_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_VERTICAL_QUARTER_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_VERTICAL_ONE_EIGHTH_SLAB.get());
                        output.m_246326_(ModBlocks.DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB.get());
                        
                        // The pillar numbers shrink in the first two places (12, 8, 4, 2), while
                        // 16 stays fixed in the last place.
                        output.m_246326_(ModBlocks.DISGUISE_PILLAR_12_12_16.get());
                        output.m_246326_(ModBlocks.DISGUISE_PILLAR_8_8_16.get());
                        output.m_246326_(ModBlocks.DISGUISE_PILLAR_4_4_16.get());
                        output.m_246326_(ModBlocks.DISGUISE_PILLAR_2_2_16.get());
                    }
                    )
                .m_257652_()
    );

    /**
     * The field is named TOOLS, but the registry id is "rbp_ingredients_and_tools" and the key
     * ends in ingredients_and_tools. Java code reaches the tab through the field name, and the
     * registry reaches it through the id. The stack supplier uses IRON_CHISEL, which is listed
     * among the entries below. Entries here are ModItems objects passed to m_246326_ directly from
     * .get().
     */
    public static final RegistryObject<CreativeModeTab> TOOLS = REGISTRY.register(
            "rbp_ingredients_and_tools", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.roberts_building_pack.ingredients_and_tools"))
                    .m_257737_(() -> new ItemStack(ModItems.IRON_CHISEL.get()))
                    .m_257501_((parameters, output) ->
                    {
                        /* Ingredients and Parts */
                        output.m_246326_(ModItems.SCREW.get());
                        // There are eight ingredient entries in total: SCREW, five bricks whose
                        // colours match the five brick walls in the building tab, and the two
                        // quartz items that match the two quartz colour groups.
                        output.m_246326_(ModItems.WHITE_BRICK.get());
                        output.m_246326_(ModItems.RED_BRICK.get());
                        output.m_246326_(ModItems.YELLOW_BRICK.get());
                        output.m_246326_(ModItems.CYAN_BRICK.get());
                        output.m_246326_(ModItems.BROWN_BRICK.get());
                        output.m_246326_(ModItems.YELLOW_QUARTZ.get());
                        output.m_246326_(ModItems.BROWN_QUARTZ.get());

                        /* Workstations and Crafting Aids */
                        output.m_246326_(ModItems.SIMPLE_WOODWORKING_BENCH.get());
                        // For iron, golden and diamond, four parts are listed before the four
                        // finished tools, and both lists run saw, chisel, hammer, screwdriver.
                        output.m_246326_(ModItems.IRON_SAW_BLADE.get());
                        output.m_246326_(ModItems.IRON_CHISEL_BLADE.get());
                        output.m_246326_(ModItems.IRON_HAMMER_TOP.get());
                        output.m_246326_(ModItems.IRON_SCREWDRIVER_HEAD.get());
                        output.m_246326_(ModItems.IRON_SAW.get());
                        output.m_246326_(ModItems.IRON_CHISEL.get());
                        output.m_246326_(ModItems.IRON_HAMMER.get());
                        output.m_246326_(ModItems.IRON_SCREWDRIVER.get());
                        output.m_246326_(ModItems.GOLDEN_SAW_BLADE.get());
                        output.m_246326_(ModItems.GOLDEN_CHISEL_BLADE.get());
                        output.m_246326_(ModItems.GOLDEN_HAMMER_TOP.get());
                        output.m_246326_(ModItems.GOLDEN_SCREWDRIVER_HEAD.get());
                        output.m_246326_(ModItems.GOLDEN_SAW.get());
                        output.m_246326_(ModItems.GOLDEN_CHISEL.get());
                        output.m_246326_(ModItems.GOLDEN_HAMMER.get());
                        output.m_246326_(ModItems.GOLDEN_SCREWDRIVER.get());
                        output.m_246326_(ModItems.DIAMOND_SAW_BLADE.get());
                        output.m_246326_(ModItems.DIAMOND_CHISEL_BLADE.get());
                        output.m_246326_(ModItems.DIAMOND_HAMMER_TOP.get());
                        output.m_246326_(ModItems.DIAMOND_SCREWDRIVER_HEAD.get());
                        output.m_246326_(ModItems.DIAMOND_SAW.get());
                        output.m_246326_(ModItems.DIAMOND_CHISEL.get());
                        output.m_246326_(ModItems.DIAMOND_HAMMER.get());
                        output.m_246326_(ModItems.DIAMOND_SCREWDRIVER.get());
                        // Netherite adds only the four finished tools, in the same saw, chisel,
                        // hammer, screwdriver order, which brings this tab to 37 entries.
                        output.m_246326_(ModItems.NETHERITE_SAW.get());
                        output.m_246326_(ModItems.NETHERITE_CHISEL.get());
                        output.m_246326_(ModItems.NETHERITE_HAMMER.get());
                        output.m_246326_(ModItems.NETHERITE_SCREWDRIVER.get());
                    }
                    )
                    .m_257652_()
    );
}
