/*
 * Declares the mod's blocks as deferred registrations in one Forge block registry queue under the
 * roberts_building_pack namespace. Each public field pairs a registry path with a supplier. The
 * supplier is not run here. It runs later, when Forge fires the block registry event for a
 * DeferredRegister that has been attached to the mod event bus, and only then does the
 * RegistryObject resolve to a live Block. Many fields reuse one block class under different paths,
 * so the path string alone tells those entries apart.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.block.brickWall.BrickWall;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseBlock;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseDoubleHorizontalHalfSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseDoubleVerticalHalfSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseHorizontalHalfSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseHorizontalOneEighthSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseHorizontalOneSixteenthSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseHorizontalQuarterSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguisePillar_12_12_16;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguisePillar_2_2_16;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguisePillar_4_4_16;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguisePillar_8_8_16;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseStair;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseVerticalHalfSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseVerticalOneEighthSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseVerticalOneSixteenthSlab;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.DisguiseVerticalQuarterSlab;
import com.mirazo.robertsbuildingpack.block.floor.FloorBlock4;
import com.mirazo.robertsbuildingpack.block.floor.OldFloorBlock;
import com.mirazo.robertsbuildingpack.block.furniture.Downlight;
import com.mirazo.robertsbuildingpack.block.furniture.OfficeChair;
import com.mirazo.robertsbuildingpack.block.other.GroutBlock;
import com.mirazo.robertsbuildingpack.block.paintedWall.PaintedWallBlock;
import com.mirazo.robertsbuildingpack.block.quartz.QuartzBlock;
import com.mirazo.robertsbuildingpack.block.tile.MultiTextureTile2Block;
import com.mirazo.robertsbuildingpack.block.tile.MultiTextureTileBlock;
import com.mirazo.robertsbuildingpack.block.tile.SimpleTileBlock1;
import com.mirazo.robertsbuildingpack.block.tile.SimpleTileBlock2;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBench;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is a static final, so the first access to any of them, including REGISTRY, runs
 * every register call below from top to bottom during class initialisation. The register calls are
 * therefore all queued before the queue can be handed to an event bus.
 */
public class ModBlocks
{
	/**
	 * Every register call below adds to this one queue, and this string becomes the namespace half
	 * of each ID. GROUT, for example, is roberts_building_pack:grout in game and in saves, and its
	 * assets are looked up under assets/roberts_building_pack. Paths must be unique within the
	 * queue, because registering the same path twice throws during class initialisation. Nothing
	 * in this class attaches the queue to an event bus. Until that is done the suppliers never
	 * run, and get() on these fields fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"roberts_building_pack");
	
	/*
	 * Woodworking bench
	 */
	public static final RegistryObject<Block> SIMPLE_WOODWORKING_BENCH = REGISTRY.register("simple_woodworking_bench",
			WoodworkingBench::new);

	/*
	 * Disguise blocks
	 */
	public static final RegistryObject<Block> DISGUISE_BLOCK = REGISTRY.register("disguise_block",
			DisguiseBlock::new);
	/**
	 * Each disguise shape in this section is registered again further down with a _normal suffix.
	 * The two entries call the same no-argument constructor, but each supplier call builds a fresh
	 * object, so they are separate Block instances with separate IDs. Nothing passed here
	 * distinguishes them; only the path differs.
	 */
	public static final RegistryObject<Block> DISGUISE_STAIR = REGISTRY.register("disguise_stair",
			DisguiseStair::new);
	/**
	 * Horizontal and vertical forms of each slab size use separate classes and get separate IDs.
	 * Each size from half down to one sixteenth appears here as a horizontal and vertical pair.
	 */
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_HALF_SLAB = REGISTRY.register("disguise_horizontal_half_slab",
			DisguiseHorizontalHalfSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_HALF_SLAB = REGISTRY.register("disguise_vertical_half_slab",
			DisguiseVerticalHalfSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_QUARTER_SLAB = REGISTRY.register("disguise_horizontal_quarter_slab",
			DisguiseHorizontalQuarterSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_QUARTER_SLAB = REGISTRY.register("disguise_vertical_quarter_slab",
			DisguiseVerticalQuarterSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB = REGISTRY.register("disguise_horizontal_one_eighth_slab",
			DisguiseHorizontalOneEighthSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_ONE_EIGHTH_SLAB = REGISTRY.register("disguise_vertical_one_eighth_slab",
			DisguiseVerticalOneEighthSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB = REGISTRY.register("disguise_horizontal_one_sixteenth_slab",
			DisguiseHorizontalOneSixteenthSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB = REGISTRY.register("disguise_vertical_one_sixteenth_slab",
			DisguiseVerticalOneSixteenthSlab::new);
	/**
	 * The two double half-slab entries have no _normal counterpart below. This section registers
	 * 16 disguise paths and the _normal section registers 14.
	 */
	public static final RegistryObject<Block> DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB = REGISTRY.register("disguise_double_horizontal_half_slab",
			DisguiseDoubleHorizontalHalfSlab::new);
	public static final RegistryObject<Block> DISGUISE_DOUBLE_VERTICAL_HALF_SLAB = REGISTRY.register("disguise_double_vertical_half_slab",
			DisguiseDoubleVerticalHalfSlab::new);
	/**
	 * Each pillar size has its own no-argument class rather than one class taking a size. A new
	 * pillar size therefore needs a new class and a new register call, here and in the _normal
	 * section if it should appear there.
	 */
	public static final RegistryObject<Block> DISGUISE_PILLAR_12_12_16 = REGISTRY.register("disguise_pillar_12_12_16",
			DisguisePillar_12_12_16::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_8_8_16 = REGISTRY.register("disguise_pillar_8_8_16",
			DisguisePillar_8_8_16::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_4_4_16 = REGISTRY.register("disguise_pillar_4_4_16",
			DisguisePillar_4_4_16::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_2_2_16 = REGISTRY.register("disguise_pillar_2_2_16",
			DisguisePillar_2_2_16::new);
	/**
	 * DISGUISE_BLOCK_NORMAL uses the same DisguiseBlock::new supplier as DISGUISE_BLOCK, but its
	 * ID is roberts_building_pack:disguise_block_normal. Blockstates, models, loot tables and
	 * language keys are looked up by ID, so each _normal entry needs its own set of resources.
	 */
	public static final RegistryObject<Block> DISGUISE_BLOCK_NORMAL = REGISTRY.register("disguise_block_normal",
			DisguiseBlock::new);
	public static final RegistryObject<Block> DISGUISE_STAIR_NORMAL = REGISTRY.register("disguise_stair_normal",
			DisguiseStair::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_HALF_SLAB_NORMAL = REGISTRY.register("disguise_horizontal_half_slab_normal",
			DisguiseHorizontalHalfSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_HALF_SLAB_NORMAL = REGISTRY.register("disguise_vertical_half_slab_normal",
			DisguiseVerticalHalfSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_QUARTER_SLAB_NORMAL = REGISTRY.register("disguise_horizontal_quarter_slab_normal",
			DisguiseHorizontalQuarterSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_QUARTER_SLAB_NORMAL = REGISTRY.register("disguise_vertical_quarter_slab_normal",
			DisguiseVerticalQuarterSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB_NORMAL = REGISTRY.register("disguise_horizontal_one_eighth_slab_normal",
			DisguiseHorizontalOneEighthSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_ONE_EIGHTH_SLAB_NORMAL = REGISTRY.register("disguise_vertical_one_eighth_slab_normal",
			DisguiseVerticalOneEighthSlab::new);
	public static final RegistryObject<Block> DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB_NORMAL = REGISTRY.register("disguise_horizontal_one_sixteenth_slab_normal",
			DisguiseHorizontalOneSixteenthSlab::new);
	public static final RegistryObject<Block> DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB_NORMAL = REGISTRY.register("disguise_vertical_one_sixteenth_slab_normal",
			DisguiseVerticalOneSixteenthSlab::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_12_12_16_NORMAL = REGISTRY.register("disguise_pillar_12_12_16_normal",
			DisguisePillar_12_12_16::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_8_8_16_NORMAL = REGISTRY.register("disguise_pillar_8_8_16_normal",
			DisguisePillar_8_8_16::new);
	public static final RegistryObject<Block> DISGUISE_PILLAR_4_4_16_NORMAL = REGISTRY.register("disguise_pillar_4_4_16_normal",
			DisguisePillar_4_4_16::new);
	/**
	 * This is the last of the fourteen _normal disguise entries. The pillar sizes follow the same
	 * 12, 8, 4, 2 order as the unsuffixed set.
	 */
	public static final RegistryObject<Block> DISGUISE_PILLAR_2_2_16_NORMAL = REGISTRY.register("disguise_pillar_2_2_16_normal",
			DisguisePillar_2_2_16::new);
	
	/*
	 * Brick walls
	 */
	public static final RegistryObject<Block> WHITE_BRICK_WALL = REGISTRY.register("white_brick_wall",
			BrickWall::new);
	/**
	 * All five brick walls share BrickWall::new, so colour is carried only by the path, such as
	 * red_brick_wall, and the resources found under it. Adding a colour means adding a path and
	 * its assets, with no change to the class.
	 */
	public static final RegistryObject<Block> RED_BRICK_WALL = REGISTRY.register("red_brick_wall",
			BrickWall::new);
	public static final RegistryObject<Block> YELLOW_BRICK_WALL = REGISTRY.register("yellow_brick_wall",
			BrickWall::new);
	public static final RegistryObject<Block> CYAN_BRICK_WALL = REGISTRY.register("cyan_brick_wall",
			BrickWall::new);
	public static final RegistryObject<Block> BROWN_BRICK_WALL = REGISTRY.register("brown_brick_wall",
			BrickWall::new);

	/*
	 * Floor blocks
	 */
	public static final RegistryObject<Block> COMMON_OAK_FLOOR = REGISTRY.register("common_oak_floor",
			FloorBlock4::new);
	/**
	 * The common and fishbone floor sets both use FloorBlock4::new with the same six wood names.
	 * The fishbone set lists acacia after dark oak, the reverse of this set. That changes only the
	 * order in which register runs, not any ID, since each ID is fixed by its string.
	 */
	public static final RegistryObject<Block> COMMON_SPRUCE_FLOOR = REGISTRY.register("common_spruce_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> COMMON_BIRCH_FLOOR = REGISTRY.register("common_birch_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> COMMON_JUNGLE_FLOOR = REGISTRY.register("common_jungle_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> COMMON_ACACIA_FLOOR = REGISTRY.register("common_acacia_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> COMMON_DARK_OAK_FLOOR = REGISTRY.register("common_dark_oak_floor",
			FloorBlock4::new);
	
	/*
	 * Floor blocks - fishbone pattern
	 */
	public static final RegistryObject<Block> FISHBONE_OAK_FLOOR = REGISTRY.register("fishbone_oak_floor",
			FloorBlock4::new);
	/**
	 * Paths such as fishbone_spruce_floor are distinct strings from the numbered
	 * fishbone_spruce_floor_1 to _4 paths of OldFloorBlock at the end of this class. Both sets
	 * therefore coexist as separate blocks built from different classes.
	 */
	public static final RegistryObject<Block> FISHBONE_SPRUCE_FLOOR = REGISTRY.register("fishbone_spruce_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> FISHBONE_BIRCH_FLOOR = REGISTRY.register("fishbone_birch_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> FISHBONE_JUNGLE_FLOOR = REGISTRY.register("fishbone_jungle_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> FISHBONE_DARK_OAK_FLOOR = REGISTRY.register("fishbone_dark_oak_floor",
			FloorBlock4::new);
	public static final RegistryObject<Block> FISHBONE_ACACIA_FLOOR = REGISTRY.register("fishbone_acacia_floor",
			FloorBlock4::new);

	/*
	 * Tiles
	 */
	public static final RegistryObject<Block> BASE_TILE = REGISTRY.register("base_tile",
			SimpleTileBlock1::new);
	/**
	 * Field names and IDs differ in padding. TILE_A_001 registers as tile_a_1, while TILE_A_006
	 * registers as tile_a_006. The path string is what saves and resource files refer to, so
	 * padding a short path to match its field would change the block's ID, and existing worlds
	 * would no longer find it.
	 */
	public static final RegistryObject<Block> TILE_A_001 = REGISTRY.register("tile_a_1",
			SimpleTileBlock2::new);
	public static final RegistryObject<Block> TILE_A_002 = REGISTRY.register("tile_a_2",
			SimpleTileBlock2::new);
	public static final RegistryObject<Block> TILE_A_003 = REGISTRY.register("tile_a_3",
			SimpleTileBlock2::new);
	public static final RegistryObject<Block> TILE_A_004 = REGISTRY.register("tile_a_4",
			SimpleTileBlock2::new);
	public static final RegistryObject<Block> TILE_A_005 = REGISTRY.register("tile_a_5",
			SimpleTileBlock2::new);
	/**
	 * These lambdas pass an int to MultiTextureTileBlock. From tile_a_006 to tile_a_015 the values
	 * used are 8, 8, 2, 6, 8, 8, 6, 2, 2 and 6. A lambda is needed because a constructor reference
	 * cannot bind an argument, and it still builds a new instance on each call.
	 */
	public static final RegistryObject<Block> TILE_A_006 = REGISTRY.register("tile_a_006",
			() -> new MultiTextureTileBlock(8));
	public static final RegistryObject<Block> TILE_A_007 = REGISTRY.register("tile_a_007",
			() -> new MultiTextureTileBlock(8));
	public static final RegistryObject<Block> TILE_A_008 = REGISTRY.register("tile_a_008",
			() -> new MultiTextureTileBlock(2));
	public static final RegistryObject<Block> TILE_A_009 = REGISTRY.register("tile_a_009",
			() -> new MultiTextureTileBlock(6));
	public static final RegistryObject<Block> TILE_A_010 = REGISTRY.register("tile_a_010",
			() -> new MultiTextureTileBlock(8));
	public static final RegistryObject<Block> TILE_A_011 = REGISTRY.register("tile_a_011",
			() -> new MultiTextureTileBlock(8));
	public static final RegistryObject<Block> TILE_A_012 = REGISTRY.register("tile_a_012",
			() -> new MultiTextureTileBlock(6));
	public static final RegistryObject<Block> TILE_A_013 = REGISTRY.register("tile_a_013",
			() -> new MultiTextureTileBlock(2));
	public static final RegistryObject<Block> TILE_A_014 = REGISTRY.register("tile_a_014",
			() -> new MultiTextureTileBlock(2));
	public static final RegistryObject<Block> TILE_A_015 = REGISTRY.register("tile_a_015",
			() -> new MultiTextureTileBlock(6));
	/**
	 * The base tile and every B, C and D tile other than tile_b_011 and tile_b_012 use
	 * SimpleTileBlock1. Only tile_a_1 to tile_a_5 use SimpleTileBlock2.
	 */
	public static final RegistryObject<Block> TILE_B_001 = REGISTRY.register("tile_b_1",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_002 = REGISTRY.register("tile_b_2",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_003 = REGISTRY.register("tile_b_3",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_004 = REGISTRY.register("tile_b_4",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_005 = REGISTRY.register("tile_b_5",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_006 = REGISTRY.register("tile_b_6",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_007 = REGISTRY.register("tile_b_7",
			SimpleTileBlock1::new);
	/**
	 * From TILE_B_008 on, the paths switch to three-digit numbers, so tile_b_7 and tile_b_008 sit
	 * side by side. Any code or resource that builds these IDs from a counter has to produce both
	 * formats.
	 */
	public static final RegistryObject<Block> TILE_B_008 = REGISTRY.register("tile_b_008",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_009 = REGISTRY.register("tile_b_009",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_010 = REGISTRY.register("tile_b_010",
			SimpleTileBlock1::new);
	/**
	 * MultiTextureTile2Block is built with no argument, unlike MultiTextureTileBlock in the A
	 * series. Its two entries sit between plain SimpleTileBlock1 tiles.
	 */
	public static final RegistryObject<Block> TILE_B_011 = REGISTRY.register("tile_b_011",
			MultiTextureTile2Block::new);
	public static final RegistryObject<Block> TILE_B_012 = REGISTRY.register("tile_b_012",
			MultiTextureTile2Block::new);
	public static final RegistryObject<Block> TILE_B_013 = REGISTRY.register("tile_b_013",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_014 = REGISTRY.register("tile_b_014",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_B_015 = REGISTRY.register("tile_b_015",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_C_001 = REGISTRY.register("tile_c_1",
			SimpleTileBlock1::new);
	/**
	 * tile_c_002 is the only three-digit path in the C series, between tile_c_1 and tile_c_3. Its
	 * field name alone does not show that.
	 */
	public static final RegistryObject<Block> TILE_C_002 = REGISTRY.register("tile_c_002",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_C_003 = REGISTRY.register("tile_c_3",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_C_004 = REGISTRY.register("tile_c_4",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_D_001 = REGISTRY.register("tile_d_1",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_D_002 = REGISTRY.register("tile_d_2",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_D_003 = REGISTRY.register("tile_d_3",
			SimpleTileBlock1::new);
	public static final RegistryObject<Block> TILE_D_004 = REGISTRY.register("tile_d_4",
			SimpleTileBlock1::new);

	/*
	 * Quartz
	 */
	public static final RegistryObject<Block> YELLOW_SMOOTH_QUARTZ = REGISTRY.register("yellow_smooth_quartz",
			QuartzBlock::new);
	/**
	 * All ten quartz entries share QuartzBlock::new, the pillar paths included. Nothing in this
	 * class gives the pillars behaviour different from the block, brick, chiseled and smooth
	 * entries.
	 */
	public static final RegistryObject<Block> YELLOW_QUARTZ_BRICK = REGISTRY.register("yellow_quartz_brick",
			QuartzBlock::new);
	public static final RegistryObject<Block> YELLOW_CHISELED_QUARTZ_BLOCK = REGISTRY.register("yellow_chiseled_quartz_block",
			QuartzBlock::new);
	public static final RegistryObject<Block> YELLOW_QUARTZ_PILLAR = REGISTRY.register("yellow_quartz_pillar",
			QuartzBlock::new);
	public static final RegistryObject<Block> YELLOW_QUARTZ_BLOCK = REGISTRY.register("yellow_quartz_block",
			QuartzBlock::new);
	/**
	 * The yellow entries list the block last, while the brown entries start with it. This changes
	 * only the order of register calls, not the resulting IDs.
	 */
	public static final RegistryObject<Block> BROWN_QUARTZ_BLOCK = REGISTRY.register("brown_quartz_block",
			QuartzBlock::new);	
	public static final RegistryObject<Block> BROWN_SMOOTH_QUARTZ = REGISTRY.register("brown_smooth_quartz",
			QuartzBlock::new);
	public static final RegistryObject<Block> BROWN_QUARTZ_BRICK = REGISTRY.register("brown_quartz_brick",
			QuartzBlock::new);
	public static final RegistryObject<Block> BROWN_CHISELED_QUARTZ_BLOCK = REGISTRY.register("brown_chiseled_quartz_block",
			QuartzBlock::new);
	public static final RegistryObject<Block> BROWN_QUARTZ_PILLAR = REGISTRY.register("brown_quartz_pillar",
			QuartzBlock::new);

	/*
	 * Grout
	 */
	public static final RegistryObject<Block> GROUT = REGISTRY.register("grout",
			GroutBlock::new);

	/*
	 * Walls
	 */
	public static final RegistryObject<Block> WHITE_PAINTED_WALL = REGISTRY.register("white_painted_wall",
			PaintedWallBlock::new);
	/**
	 * There are sixteen painted wall entries, one for each of Minecraft's dye colour names, all
	 * built by PaintedWallBlock::new with no argument. The colour lives only in the path and the
	 * resources found under it.
	 */
	public static final RegistryObject<Block> LIGHT_GRAY_PAINTED_WALL = REGISTRY.register("light_gray_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> GRAY_PAINTED_WALL = REGISTRY.register("gray_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> BLACK_PAINTED_WALL = REGISTRY.register("black_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> BROWN_PAINTED_WALL = REGISTRY.register("brown_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> RED_PAINTED_WALL = REGISTRY.register("red_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> ORANGE_PAINTED_WALL = REGISTRY.register("orange_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> YELLOW_PAINTED_WALL = REGISTRY.register("yellow_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> LIME_PAINTED_WALL = REGISTRY.register("lime_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> GREEN_PAINTED_WALL = REGISTRY.register("green_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> CYAN_PAINTED_WALL = REGISTRY.register("cyan_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> LIGHT_BLUE_PAINTED_WALL = REGISTRY.register("light_blue_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> BLUE_PAINTED_WALL = REGISTRY.register("blue_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> PURPLE_PAINTED_WALL = REGISTRY.register("purple_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> MAGENTA_PAINTED_WALL = REGISTRY.register("magenta_painted_wall",
			PaintedWallBlock::new);
	public static final RegistryObject<Block> PINK_PAINTED_WALL = REGISTRY.register("pink_painted_wall",
			PaintedWallBlock::new);

	/*
	 * Furniture
	 */
	public static final RegistryObject<Block> OFFICE_CHAIR_WHITE = REGISTRY.register("office_chair_white",
			OfficeChair::new);
	/**
	 * The three chair colours share OfficeChair::new, so as with the walls, the colour exists only
	 * in the path.
	 */
	public static final RegistryObject<Block> OFFICE_CHAIR_GRAY = REGISTRY.register("office_chair_gray",
			OfficeChair::new);
	public static final RegistryObject<Block> OFFICE_CHAIR_BLACK = REGISTRY.register("office_chair_black",
			OfficeChair::new);
	/**
	 * Unlike the chairs, the downlight has a single entry with no colour suffix.
	 */
	public static final RegistryObject<Block> DOWNLIGHT = REGISTRY.register("downlight",
			Downlight::new);

//	Old floor blocks
	public static final RegistryObject<Block> OLD_OAK_FLOOR_1 = REGISTRY.register("oak_floor_1",
			OldFloorBlock::new);
	/**
	 * OldFloorBlock entries follow a different naming pattern from the FloorBlock4 floors above:
	 * wood name, then floor, then a suffix from 1 to 4, with no common_ prefix. oak_floor_1 and
	 * common_oak_floor are therefore unrelated IDs backed by different classes. Each wood gets
	 * four entries that differ only in the suffix.
	 */
	public static final RegistryObject<Block> OLD_OAK_FLOOR_2 = REGISTRY.register("oak_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_OAK_FLOOR_3 = REGISTRY.register("oak_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_OAK_FLOOR_4 = REGISTRY.register("oak_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_SPRUCE_FLOOR_1 = REGISTRY.register("spruce_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_SPRUCE_FLOOR_2 = REGISTRY.register("spruce_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_SPRUCE_FLOOR_3 = REGISTRY.register("spruce_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_SPRUCE_FLOOR_4 = REGISTRY.register("spruce_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_BIRCH_FLOOR_1 = REGISTRY.register("birch_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_BIRCH_FLOOR_2 = REGISTRY.register("birch_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_BIRCH_FLOOR_3 = REGISTRY.register("birch_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_BIRCH_FLOOR_4 = REGISTRY.register("birch_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_JUNGLE_FLOOR_1 = REGISTRY.register("jungle_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_JUNGLE_FLOOR_2 = REGISTRY.register("jungle_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_JUNGLE_FLOOR_3 = REGISTRY.register("jungle_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_JUNGLE_FLOOR_4 = REGISTRY.register("jungle_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_ACACIA_FLOOR_1 = REGISTRY.register("acacia_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_ACACIA_FLOOR_2 = REGISTRY.register("acacia_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_ACACIA_FLOOR_3 = REGISTRY.register("acacia_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_ACACIA_FLOOR_4 = REGISTRY.register("acacia_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_DARK_OAK_FLOOR_1 = REGISTRY.register("dark_oak_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_DARK_OAK_FLOOR_2 = REGISTRY.register("dark_oak_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_DARK_OAK_FLOOR_3 = REGISTRY.register("dark_oak_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_DARK_OAK_FLOOR_4 = REGISTRY.register("dark_oak_floor_4",
			OldFloorBlock::new);
	/**
	 * The fishbone half of this set mirrors the plain half, six woods by four suffixes, giving 48
	 * OldFloorBlock entries in all. Removing any of them removes an ID that worlds placing that
	 * block still refer to, and those placements would no longer load as that block.
	 */
	public static final RegistryObject<Block> OLD_FISHBONE_OAK_FLOOR_1 = REGISTRY.register("fishbone_oak_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_OAK_FLOOR_2 = REGISTRY.register("fishbone_oak_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_OAK_FLOOR_3 = REGISTRY.register("fishbone_oak_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_OAK_FLOOR_4 = REGISTRY.register("fishbone_oak_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_SPRUCE_FLOOR_1 = REGISTRY.register("fishbone_spruce_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_SPRUCE_FLOOR_2 = REGISTRY.register("fishbone_spruce_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_SPRUCE_FLOOR_3 = REGISTRY.register("fishbone_spruce_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_SPRUCE_FLOOR_4 = REGISTRY.register("fishbone_spruce_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_BIRCH_FLOOR_1 = REGISTRY.register("fishbone_birch_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_BIRCH_FLOOR_2 = REGISTRY.register("fishbone_birch_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_BIRCH_FLOOR_3 = REGISTRY.register("fishbone_birch_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_BIRCH_FLOOR_4 = REGISTRY.register("fishbone_birch_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_JUNGLE_FLOOR_1 = REGISTRY.register("fishbone_jungle_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_JUNGLE_FLOOR_2 = REGISTRY.register("fishbone_jungle_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_JUNGLE_FLOOR_3 = REGISTRY.register("fishbone_jungle_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_JUNGLE_FLOOR_4 = REGISTRY.register("fishbone_jungle_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_ACACIA_FLOOR_1 = REGISTRY.register("fishbone_acacia_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_ACACIA_FLOOR_2 = REGISTRY.register("fishbone_acacia_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_ACACIA_FLOOR_3 = REGISTRY.register("fishbone_acacia_floor_3",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_ACACIA_FLOOR_4 = REGISTRY.register("fishbone_acacia_floor_4",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_DARK_OAK_FLOOR_1 = REGISTRY.register("fishbone_dark_oak_floor_1",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_DARK_OAK_FLOOR_2 = REGISTRY.register("fishbone_dark_oak_floor_2",
			OldFloorBlock::new);
	public static final RegistryObject<Block> OLD_FISHBONE_DARK_OAK_FLOOR_3 = REGISTRY.register("fishbone_dark_oak_floor_3",
			OldFloorBlock::new);
	/**
	 * This is the last registration. A block added after it still runs during class
	 * initialisation, so its position in the list affects only the order of register calls.
	 */
	public static final RegistryObject<Block> OLD_FISHBONE_DARK_OAK_FLOOR_4 = REGISTRY.register("fishbone_dark_oak_floor_4",
			OldFloorBlock::new);

}
