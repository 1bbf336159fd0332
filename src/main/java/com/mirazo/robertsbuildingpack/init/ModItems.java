/*
 * Declares the mod's items in one Forge DeferredRegister under the "roberts_building_pack"
 * namespace, and keeps a RegistryObject handle for each that the rest of the code reads once
 * registration has run. Stand-alone items such as screws, tool parts, tools, bricks and quartz are
 * registered with a hand-written name and a supplier. Items for blocks are mostly built by four
 * helpers that take the name from the block's RegistryObject id and create the item only inside
 * the supplier. Static fields initialize from top to bottom, so the register must exist before the
 * first entry. Each supplier runs later, when Forge fills the item registry, after the blocks it
 * reads exist.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockItem;
import com.mirazo.robertsbuildingpack.block.floor.FloorBlock4Item;
import com.mirazo.robertsbuildingpack.block.floor.OldFloorBlockItem;
import com.mirazo.robertsbuildingpack.block.furniture.DownlightItem;
import com.mirazo.robertsbuildingpack.block.tile.MultiTextureTile2BlockItem;
import com.mirazo.robertsbuildingpack.block.tile.MultiTextureTileBlockItem;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBenchItem;
import com.mirazo.robertsbuildingpack.item.materials.BrickItem;
import com.mirazo.robertsbuildingpack.item.materials.QuartzItem;
import com.mirazo.robertsbuildingpack.item.tools.ChiselBladeItem;
import com.mirazo.robertsbuildingpack.item.tools.ChiselItem;
import com.mirazo.robertsbuildingpack.item.tools.HammerItem;
import com.mirazo.robertsbuildingpack.item.tools.HammerTopItem;
import com.mirazo.robertsbuildingpack.item.tools.SawBladeItem;
import com.mirazo.robertsbuildingpack.item.tools.SawItem;
import com.mirazo.robertsbuildingpack.item.tools.ScrewItem;
import com.mirazo.robertsbuildingpack.item.tools.ScrewdriverHeadItem;
import com.mirazo.robertsbuildingpack.item.tools.ScrewdriverItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static members. The registrations are queued when the class is first initialized, which
 * happens the first time any of its fields, REGISTRY included, is touched. Each field keeps its
 * handle for the life of the game, and calling get() on a handle gives the item only after the
 * item registry has been filled.
 */
public class ModItems {
    /**
     * Registers a plain BlockItem for the given block, under a name built by m_135815_ from the
     * block's id, so renaming the block renames its item too. getId() can be used now because a
     * RegistryObject knows its id from the moment it is created. block.get() stays inside the
     * supplier because the Block instance exists only after the block registry has been filled,
     * and calling it at class initialization would fail. The item gets a fresh default
     * Item.Properties, so stack size and other settings are the game's defaults.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(
                block.getId().m_135815_(),
                () -> new BlockItem(block.get(), new Item.Properties())
        );
    }

    /**
     * Uses the same naming and deferral as block(), but the supplier builds a FloorBlock4Item,
     * whose constructor receives only the block, so any item settings are decided inside that
     * class rather than here. It is used for the common and fishbone wooden floors further down.
     */
    private static RegistryObject<Item> makeFloorBlock4(RegistryObject<Block> block) {
        return REGISTRY.register(
                block.getId().m_135815_(),
                () -> new FloorBlock4Item(block.get())
        );
    }

    /**
     * Like the other helpers, returns the handle at once and builds the OldFloorBlockItem only
     * when Forge calls the supplier. The block is the only thing passed, so a variant number seen
     * in a field name has to be carried by the block itself.
     */
    private static RegistryObject<Item> makeOldFloorBlock(RegistryObject<Block> block) {
        return REGISTRY.register(
                block.getId().m_135815_(),
                () -> new OldFloorBlockItem(block.get())
        );
    }

    /**
     * textureCount is captured by the lambda and handed unchanged to MultiTextureTileBlockItem
     * when the item is built. Nothing here checks its range, so a zero or negative value would
     * reach that constructor as it is. The callers below pass 2, 6 or 8: TILE_A_008 gets 2, while
     * TILE_A_006 gets 8.
     */
    private static RegistryObject<Item> makeMultiTextureTileBlock(RegistryObject<Block> block, int textureCount) {
        return REGISTRY.register(
                block.getId().m_135815_(),
                () -> new MultiTextureTileBlockItem(block.get(), textureCount)
        );
    }

    /**
     * Unlike makeMultiTextureTileBlock, this passes no count, only the block. It is used just for
     * TILE_B_011 and TILE_B_012.
     */
    private static RegistryObject<Item> makeMultiTextureTile2Block(RegistryObject<Block> block) {
        return REGISTRY.register(
                block.getId().m_135815_(),
                () -> new MultiTextureTile2BlockItem(block.get())
        );
    }

    /**
     * Shared by the helpers and by every field below. It must stay declared above the first field
     * that registers, because static fields initialize in source order, and an entry placed above
     * it would find it still null and throw while the class loads. The namespace string becomes
     * the namespace part of every item id. The entries take effect only once this register is
     * attached to the mod event bus.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            "roberts_building_pack"
    );

    /**
     * ScrewItem::new serves as the Supplier, so its no-argument constructor runs only when Forge
     * fills the item registry; before that, SCREW.get() has nothing to return.
     */
    public static final RegistryObject<Item> SCREW = REGISTRY.register(
            "screw",
            ScrewItem::new
    );
    /**
     * The three saw blades share SawBladeItem and its no-argument constructor, so the iron, golden
     * and diamond blades differ only by registry name. Code that needs to tell them apart can go
     * only by that name or by the handle. The same holds for the chisel blades, hammer tops and
     * screwdriver heads below.
     */
    public static final RegistryObject<Item> IRON_SAW_BLADE = REGISTRY.register(
            "iron_saw_blade",
            SawBladeItem::new
    );
    public static final RegistryObject<Item> GOLDEN_SAW_BLADE = REGISTRY.register(
            "golden_saw_blade",
            SawBladeItem::new
    );
    public static final RegistryObject<Item> DIAMOND_SAW_BLADE = REGISTRY.register(
            "diamond_saw_blade",
            SawBladeItem::new
    );
    /**
     * Parts are registered in iron, golden and diamond only, while each finished tool further down
     * also has a netherite entry.
     */
    public static final RegistryObject<Item> IRON_CHISEL_BLADE = REGISTRY.register(
            "iron_chisel_blade",
            ChiselBladeItem::new
    );
    public static final RegistryObject<Item> GOLDEN_CHISEL_BLADE = REGISTRY.register(
            "golden_chisel_blade",
            ChiselBladeItem::new
    );
    public static final RegistryObject<Item> DIAMOND_CHISEL_BLADE = REGISTRY.register(
            "diamond_chisel_blade",
            ChiselBladeItem::new
    );
    /**
     * Hammer tops repeat the blade pattern: one class, three names, no constructor argument.
     */
    public static final RegistryObject<Item> IRON_HAMMER_TOP = REGISTRY.register(
            "iron_hammer_top",
            HammerTopItem::new
    );
    public static final RegistryObject<Item> GOLDEN_HAMMER_TOP = REGISTRY.register(
            "golden_hammer_top",
            HammerTopItem::new
    );
    public static final RegistryObject<Item> DIAMOND_HAMMER_TOP = REGISTRY.register(
            "diamond_hammer_top",
            HammerTopItem::new
    );
    /**
     * Registry names must be unique within the namespace, so a new head or blade needs a name that
     * no other entry in this class already uses.
     */
    public static final RegistryObject<Item> IRON_SCREWDRIVER_HEAD = REGISTRY.register(
            "iron_screwdriver_head",
            ScrewdriverHeadItem::new
    );
    public static final RegistryObject<Item> GOLDEN_SCREWDRIVER_HEAD = REGISTRY.register(
            "golden_screwdriver_head",
            ScrewdriverHeadItem::new
    );
    public static final RegistryObject<Item> DIAMOND_SCREWDRIVER_HEAD = REGISTRY.register(
            "diamond_screwdriver_head",
            ScrewdriverHeadItem::new
    );
    /**
     * A tool takes a Tiers constant, so a lambda is used instead of a method reference, because
     * the constructor has a parameter. Each tool kind is registered in four tiers, IRON, GOLD,
     * DIAMOND and NETHERITE, and the golden entries pass Tiers.GOLD.
     */
    public static final RegistryObject<Item> IRON_SAW = REGISTRY.register(
            "iron_saw",
            () -> new SawItem(Tiers.IRON)
    );
    public static final RegistryObject<Item> GOLDEN_SAW = REGISTRY.register(
            "golden_saw",
            () -> new SawItem(Tiers.GOLD)
    );
    public static final RegistryObject<Item> DIAMOND_SAW = REGISTRY.register(
            "diamond_saw",
            () -> new SawItem(Tiers.DIAMOND)
    );
    /**
     * The tier object is the only argument, so any difference between the four saws comes through
     * it or through the name.
     */
    public static final RegistryObject<Item> NETHERITE_SAW = REGISTRY.register(
            "netherite_saw",
            () -> new SawItem(Tiers.NETHERITE)
    );
    /**
     * Chisels follow the saw layout exactly, one entry for each of the four tiers.
     */
    public static final RegistryObject<Item> IRON_CHISEL = REGISTRY.register(
            "iron_chisel",
            () -> new ChiselItem(Tiers.IRON)
    );
    public static final RegistryObject<Item> GOLDEN_CHISEL = REGISTRY.register(
            "golden_chisel",
            () -> new ChiselItem(Tiers.GOLD)
    );
    public static final RegistryObject<Item> DIAMOND_CHISEL = REGISTRY.register(
            "diamond_chisel",
            () -> new ChiselItem(Tiers.DIAMOND)
    );
    public static final RegistryObject<Item> NETHERITE_CHISEL = REGISTRY.register(
            "netherite_chisel",
            () -> new ChiselItem(Tiers.NETHERITE)
    );
    /**
     * Hammers use the same four tiers, each read from Tiers when the supplier runs, not when the
     * field initializes.
     */
    public static final RegistryObject<Item> IRON_HAMMER = REGISTRY.register(
            "iron_hammer",
            () -> new HammerItem(Tiers.IRON)
    );
    public static final RegistryObject<Item> GOLDEN_HAMMER = REGISTRY.register(
            "golden_hammer",
            () -> new HammerItem(Tiers.GOLD)
    );
    public static final RegistryObject<Item> DIAMOND_HAMMER = REGISTRY.register(
            "diamond_hammer",
            () -> new HammerItem(Tiers.DIAMOND)
    );
    public static final RegistryObject<Item> NETHERITE_HAMMER = REGISTRY.register(
            "netherite_hammer",
            () -> new HammerItem(Tiers.NETHERITE)
    );
    /**
     * Screwdrivers complete the four tool kinds. Sixteen tools in all, four kinds times four
     * tiers.
     */
    public static final RegistryObject<Item> IRON_SCREWDRIVER = REGISTRY.register(
            "iron_screwdriver",
            () -> new ScrewdriverItem(Tiers.IRON)
    );
    public static final RegistryObject<Item> GOLDEN_SCREWDRIVER = REGISTRY.register(
            "golden_screwdriver",
            () -> new ScrewdriverItem(Tiers.GOLD)
    );
    public static final RegistryObject<Item> DIAMOND_SCREWDRIVER = REGISTRY.register(
            "diamond_screwdriver",
            () -> new ScrewdriverItem(Tiers.DIAMOND)
    );
    public static final RegistryObject<Item> NETHERITE_SCREWDRIVER = REGISTRY.register(
            "netherite_screwdriver",
            () -> new ScrewdriverItem(Tiers.NETHERITE)
    );
    /**
     * Loose brick items use BrickItem's no-argument constructor, like the tool parts. Their names
     * must stay distinct from the brick wall block items registered further down, since a repeated
     * name in one namespace cannot be registered twice.
     */
    public static final RegistryObject<Item> WHITE_BRICK = REGISTRY.register(
            "white_brick",
            BrickItem::new
    );
    public static final RegistryObject<Item> RED_BRICK = REGISTRY.register(
            "red_brick",
            BrickItem::new
    );
    public static final RegistryObject<Item> YELLOW_BRICK = REGISTRY.register(
            "yellow_brick",
            BrickItem::new
    );
    public static final RegistryObject<Item> CYAN_BRICK = REGISTRY.register(
            "cyan_brick",
            BrickItem::new
    );
    public static final RegistryObject<Item> BROWN_BRICK = REGISTRY.register(
            "brown_brick",
            BrickItem::new
    );
    /**
     * Registered by hand so that it can use WoodworkingBenchItem. Its name is typed here rather
     * than read from the block's id, so unlike the helper-made entries, renaming the block does
     * not rename this item.
     */
    public static final RegistryObject<Item> SIMPLE_WOODWORKING_BENCH = REGISTRY.register(
            "simple_woodworking_bench",
            () -> new WoodworkingBenchItem(ModBlocks.SIMPLE_WOODWORKING_BENCH.get())
    );
    /**
     * This is the first place where the class initializer itself reads a ModBlocks field; the
     * bench entry above reads one only inside its lambda. So here ModBlocks is initialized, if it
     * has not been already, and its RegistryObjects exist before getId() is called on them.
     */
    public static final RegistryObject<Item> WHITE_BRICK_WALL = block(ModBlocks.WHITE_BRICK_WALL);
    public static final RegistryObject<Item> RED_BRICK_WALL = block(ModBlocks.RED_BRICK_WALL);
    public static final RegistryObject<Item> YELLOW_BRICK_WALL = block(ModBlocks.YELLOW_BRICK_WALL);
    public static final RegistryObject<Item> CYAN_BRICK_WALL = block(ModBlocks.CYAN_BRICK_WALL);
    public static final RegistryObject<Item> BROWN_BRICK_WALL = block(ModBlocks.BROWN_BRICK_WALL);
    /**
     * Each disguise entry uses DisguiseBlockItem with a hand-typed name equal to its field name in
     * lower case. The name is not read from the block's id the way the helpers do it, so a block
     * renamed in ModBlocks leaves this item's name as it was.
     */
    public static final RegistryObject<Item> DISGUISE_BLOCK = REGISTRY.register(
            "disguise_block",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_BLOCK.get())
    );
    public static final RegistryObject<Item> DISGUISE_STAIR = REGISTRY.register(
            "disguise_stair",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_STAIR.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_HALF_SLAB = REGISTRY.register(
            "disguise_horizontal_half_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB.get())
    );
    /**
     * Horizontal and vertical versions come in pairs for each slab size, and each one is bound to
     * its own ModBlocks entry.
     */
    public static final RegistryObject<Item> DISGUISE_VERTICAL_HALF_SLAB = REGISTRY.register(
            "disguise_vertical_half_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_HALF_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_QUARTER_SLAB = REGISTRY.register(
            "disguise_horizontal_quarter_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_QUARTER_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_QUARTER_SLAB = REGISTRY.register(
            "disguise_vertical_quarter_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_QUARTER_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB = REGISTRY.register(
            "disguise_horizontal_one_eighth_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_ONE_EIGHTH_SLAB = REGISTRY.register(
            "disguise_vertical_one_eighth_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_ONE_EIGHTH_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB = REGISTRY.register(
            "disguise_horizontal_one_sixteenth_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB = REGISTRY.register(
            "disguise_vertical_one_sixteenth_slab",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB.get())
    );
    /**
     * Suffixes such as 12_12_16 are part of the registry name and are allowed there, because
     * resource location paths accept digits and underscores.
     */
    public static final RegistryObject<Item> DISGUISE_PILLAR_12_12_16 = REGISTRY.register(
            "disguise_pillar_12_12_16",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_12_12_16.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_8_8_16 = REGISTRY.register(
            "disguise_pillar_8_8_16",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_8_8_16.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_4_4_16 = REGISTRY.register(
            "disguise_pillar_4_4_16",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_4_4_16.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_2_2_16 = REGISTRY.register(
            "disguise_pillar_2_2_16",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_2_2_16.get())
    );
    /**
     * This is a second run of the same fourteen shapes, each name ending in _normal and bound to
     * its own ModBlocks entry. Both runs use DisguiseBlockItem, so whatever sets them apart lies
     * in the blocks, not in the items.
     */
    public static final RegistryObject<Item> DISGUISE_BLOCK_NORMAL = REGISTRY.register(
            "disguise_block_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_BLOCK_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_STAIR_NORMAL = REGISTRY.register(
            "disguise_stair_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_STAIR_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_HALF_SLAB_NORMAL = REGISTRY.register(
            "disguise_horizontal_half_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_HALF_SLAB_NORMAL = REGISTRY.register(
            "disguise_vertical_half_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_HALF_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_QUARTER_SLAB_NORMAL = REGISTRY.register(
            "disguise_horizontal_quarter_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_QUARTER_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_QUARTER_SLAB_NORMAL = REGISTRY.register(
            "disguise_vertical_quarter_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_QUARTER_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB_NORMAL = REGISTRY.register(
            "disguise_horizontal_one_eighth_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_ONE_EIGHTH_SLAB_NORMAL = REGISTRY.register(
            "disguise_vertical_one_eighth_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_ONE_EIGHTH_SLAB_NORMAL.get())
    );
    /**
     * Every _normal name has to stay different from the matching name in the first run; the suffix
     * is what keeps the pairs apart.
     */
    public static final RegistryObject<Item> DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB_NORMAL = REGISTRY.register(
            "disguise_horizontal_one_sixteenth_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB_NORMAL = REGISTRY.register(
            "disguise_vertical_one_sixteenth_slab_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_12_12_16_NORMAL = REGISTRY.register(
            "disguise_pillar_12_12_16_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_12_12_16_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_8_8_16_NORMAL = REGISTRY.register(
            "disguise_pillar_8_8_16_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_8_8_16_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_4_4_16_NORMAL = REGISTRY.register(
            "disguise_pillar_4_4_16_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_4_4_16_NORMAL.get())
    );
    public static final RegistryObject<Item> DISGUISE_PILLAR_2_2_16_NORMAL = REGISTRY.register(
            "disguise_pillar_2_2_16_normal",
            () -> new DisguiseBlockItem(ModBlocks.DISGUISE_PILLAR_2_2_16_NORMAL.get())
    );
    /**
     * The common and fishbone floors, six wood types each, go through makeFloorBlock4, so their
     * item names follow the block ids.
     */
    public static final RegistryObject<Item> COMMON_OAK_FLOOR = makeFloorBlock4(ModBlocks.COMMON_OAK_FLOOR);
    public static final RegistryObject<Item> COMMON_SPRUCE_FLOOR = makeFloorBlock4(ModBlocks.COMMON_SPRUCE_FLOOR);
    public static final RegistryObject<Item> COMMON_BIRCH_FLOOR = makeFloorBlock4(ModBlocks.COMMON_BIRCH_FLOOR);
    public static final RegistryObject<Item> COMMON_JUNGLE_FLOOR = makeFloorBlock4(ModBlocks.COMMON_JUNGLE_FLOOR);
    public static final RegistryObject<Item> COMMON_ACACIA_FLOOR = makeFloorBlock4(ModBlocks.COMMON_ACACIA_FLOOR);
    public static final RegistryObject<Item> COMMON_DARK_OAK_FLOOR = makeFloorBlock4(ModBlocks.COMMON_DARK_OAK_FLOOR);
    public static final RegistryObject<Item> FISHBONE_OAK_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_OAK_FLOOR);
    public static final RegistryObject<Item> FISHBONE_SPRUCE_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_SPRUCE_FLOOR);
    public static final RegistryObject<Item> FISHBONE_BIRCH_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_BIRCH_FLOOR);
    public static final RegistryObject<Item> FISHBONE_JUNGLE_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_JUNGLE_FLOOR);
    public static final RegistryObject<Item> FISHBONE_DARK_OAK_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_DARK_OAK_FLOOR);
    public static final RegistryObject<Item> FISHBONE_ACACIA_FLOOR = makeFloorBlock4(ModBlocks.FISHBONE_ACACIA_FLOOR);
    /**
     * Tiles are split across three helpers by the item class they need: block() for a plain
     * BlockItem, makeMultiTextureTileBlock with a count, or makeMultiTextureTile2Block. Moving a
     * tile from one helper to another changes only its item class, not its name, because all three
     * take the name from the block id.
     */
    public static final RegistryObject<Item> BASE_TILE = block(ModBlocks.BASE_TILE);
    public static final RegistryObject<Item> TILE_A_001 = block(ModBlocks.TILE_A_001);
    public static final RegistryObject<Item> TILE_A_002 = block(ModBlocks.TILE_A_002);
    public static final RegistryObject<Item> TILE_A_003 = block(ModBlocks.TILE_A_003);
    public static final RegistryObject<Item> TILE_A_004 = block(ModBlocks.TILE_A_004);
    public static final RegistryObject<Item> TILE_A_005 = block(ModBlocks.TILE_A_005);
    /**
     * The counts passed are 8 for 006, 007, 010 and 011, 6 for 009, 012 and 015, and 2 for 008,
     * 013 and 014. They are fixed when the class loads but reach the item only when the supplier
     * runs.
     */
    public static final RegistryObject<Item> TILE_A_006 = makeMultiTextureTileBlock(ModBlocks.TILE_A_006, 8);
    public static final RegistryObject<Item> TILE_A_007 = makeMultiTextureTileBlock(ModBlocks.TILE_A_007, 8);
    public static final RegistryObject<Item> TILE_A_008 = makeMultiTextureTileBlock(ModBlocks.TILE_A_008, 2);
    public static final RegistryObject<Item> TILE_A_009 = makeMultiTextureTileBlock(ModBlocks.TILE_A_009, 6);
    public static final RegistryObject<Item> TILE_A_010 = makeMultiTextureTileBlock(ModBlocks.TILE_A_010, 8);
    public static final RegistryObject<Item> TILE_A_011 = makeMultiTextureTileBlock(ModBlocks.TILE_A_011, 8);
    public static final RegistryObject<Item> TILE_A_012 = makeMultiTextureTileBlock(ModBlocks.TILE_A_012, 6);
    public static final RegistryObject<Item> TILE_A_013 = makeMultiTextureTileBlock(ModBlocks.TILE_A_013, 2);
    public static final RegistryObject<Item> TILE_A_014 = makeMultiTextureTileBlock(ModBlocks.TILE_A_014, 2);
    public static final RegistryObject<Item> TILE_A_015 = makeMultiTextureTileBlock(ModBlocks.TILE_A_015, 6);
    /**
     * Most B tiles are plain BlockItems with default properties.
     */
    public static final RegistryObject<Item> TILE_B_001 = block(ModBlocks.TILE_B_001);
    public static final RegistryObject<Item> TILE_B_002 = block(ModBlocks.TILE_B_002);
    public static final RegistryObject<Item> TILE_B_003 = block(ModBlocks.TILE_B_003);
    public static final RegistryObject<Item> TILE_B_004 = block(ModBlocks.TILE_B_004);
    public static final RegistryObject<Item> TILE_B_005 = block(ModBlocks.TILE_B_005);
    public static final RegistryObject<Item> TILE_B_006 = block(ModBlocks.TILE_B_006);
    public static final RegistryObject<Item> TILE_B_007 = block(ModBlocks.TILE_B_007);
    public static final RegistryObject<Item> TILE_B_008 = block(ModBlocks.TILE_B_008);
    public static final RegistryObject<Item> TILE_B_009 = block(ModBlocks.TILE_B_009);
    public static final RegistryObject<Item> TILE_B_010 = block(ModBlocks.TILE_B_010);
    /**
     * Only these two B tiles use the second multi-texture item class; the B tiles on either side
     * of them stay plain.
     */
    public static final RegistryObject<Item> TILE_B_011 = makeMultiTextureTile2Block(ModBlocks.TILE_B_011);
    public static final RegistryObject<Item> TILE_B_012 = makeMultiTextureTile2Block(ModBlocks.TILE_B_012);
    public static final RegistryObject<Item> TILE_B_013 = block(ModBlocks.TILE_B_013);
    public static final RegistryObject<Item> TILE_B_014 = block(ModBlocks.TILE_B_014);
    public static final RegistryObject<Item> TILE_B_015 = block(ModBlocks.TILE_B_015);
    /**
     * The C and D tiles are plain BlockItems as well.
     */
    public static final RegistryObject<Item> TILE_C_001 = block(ModBlocks.TILE_C_001);
    public static final RegistryObject<Item> TILE_C_002 = block(ModBlocks.TILE_C_002);
    public static final RegistryObject<Item> TILE_C_003 = block(ModBlocks.TILE_C_003);
    public static final RegistryObject<Item> TILE_C_004 = block(ModBlocks.TILE_C_004);
    public static final RegistryObject<Item> TILE_D_001 = block(ModBlocks.TILE_D_001);
    public static final RegistryObject<Item> TILE_D_002 = block(ModBlocks.TILE_D_002);
    public static final RegistryObject<Item> TILE_D_003 = block(ModBlocks.TILE_D_003);
    public static final RegistryObject<Item> TILE_D_004 = block(ModBlocks.TILE_D_004);
    /**
     * The loose quartz items share QuartzItem with no argument, so the yellow and brown entries
     * differ only by name, like the bricks.
     */
    public static final RegistryObject<Item> YELLOW_QUARTZ = REGISTRY.register(
            "yellow_quartz",
            QuartzItem::new
    );
    public static final RegistryObject<Item> BROWN_QUARTZ = REGISTRY.register(
            "brown_quartz",
            QuartzItem::new
    );
    /**
     * The quartz building blocks take their names from the block ids. If any of these blocks were
     * registered as yellow_quartz or brown_quartz, its item name would collide with the loose
     * quartz entries just above.
     */
    public static final RegistryObject<Item> YELLOW_SMOOTH_QUARTZ = block(ModBlocks.YELLOW_SMOOTH_QUARTZ);
    public static final RegistryObject<Item> YELLOW_QUARTZ_BRICK = block(ModBlocks.YELLOW_QUARTZ_BRICK);
    public static final RegistryObject<Item> YELLOW_CHISELED_QUARTZ_BLOCK = block(ModBlocks.YELLOW_CHISELED_QUARTZ_BLOCK);
    public static final RegistryObject<Item> YELLOW_QUARTZ_PILLAR = block(ModBlocks.YELLOW_QUARTZ_PILLAR);
    public static final RegistryObject<Item> YELLOW_QUARTZ_BLOCK = block(ModBlocks.YELLOW_QUARTZ_BLOCK);
    public static final RegistryObject<Item> BROWN_QUARTZ_BLOCK = block(ModBlocks.BROWN_QUARTZ_BLOCK);
    public static final RegistryObject<Item> BROWN_SMOOTH_QUARTZ = block(ModBlocks.BROWN_SMOOTH_QUARTZ);
    public static final RegistryObject<Item> BROWN_QUARTZ_BRICK = block(ModBlocks.BROWN_QUARTZ_BRICK);
    public static final RegistryObject<Item> BROWN_CHISELED_QUARTZ_BLOCK = block(ModBlocks.BROWN_CHISELED_QUARTZ_BLOCK);
    public static final RegistryObject<Item> BROWN_QUARTZ_PILLAR = block(ModBlocks.BROWN_QUARTZ_PILLAR);
    /**
     * Grout is a plain BlockItem, with no custom item class.
     */
    public static final RegistryObject<Item> GROUT = block(ModBlocks.GROUT);
    /**
     * Sixteen painted wall colours, each a plain BlockItem named after its block.
     */
    public static final RegistryObject<Item> WHITE_PAINTED_WALL = block(ModBlocks.WHITE_PAINTED_WALL);
    public static final RegistryObject<Item> LIGHT_GRAY_PAINTED_WALL = block(ModBlocks.LIGHT_GRAY_PAINTED_WALL);
    public static final RegistryObject<Item> GRAY_PAINTED_WALL = block(ModBlocks.GRAY_PAINTED_WALL);
    public static final RegistryObject<Item> BLACK_PAINTED_WALL = block(ModBlocks.BLACK_PAINTED_WALL);
    public static final RegistryObject<Item> BROWN_PAINTED_WALL = block(ModBlocks.BROWN_PAINTED_WALL);
    public static final RegistryObject<Item> RED_PAINTED_WALL = block(ModBlocks.RED_PAINTED_WALL);
    public static final RegistryObject<Item> ORANGE_PAINTED_WALL = block(ModBlocks.ORANGE_PAINTED_WALL);
    public static final RegistryObject<Item> YELLOW_PAINTED_WALL = block(ModBlocks.YELLOW_PAINTED_WALL);
    public static final RegistryObject<Item> LIME_PAINTED_WALL = block(ModBlocks.LIME_PAINTED_WALL);
    public static final RegistryObject<Item> GREEN_PAINTED_WALL = block(ModBlocks.GREEN_PAINTED_WALL);
    public static final RegistryObject<Item> CYAN_PAINTED_WALL = block(ModBlocks.CYAN_PAINTED_WALL);
    public static final RegistryObject<Item> LIGHT_BLUE_PAINTED_WALL = block(ModBlocks.LIGHT_BLUE_PAINTED_WALL);
    public static final RegistryObject<Item> BLUE_PAINTED_WALL = block(ModBlocks.BLUE_PAINTED_WALL);
    public static final RegistryObject<Item> PURPLE_PAINTED_WALL = block(ModBlocks.PURPLE_PAINTED_WALL);
    public static final RegistryObject<Item> MAGENTA_PAINTED_WALL = block(ModBlocks.MAGENTA_PAINTED_WALL);
    public static final RegistryObject<Item> PINK_PAINTED_WALL = block(ModBlocks.PINK_PAINTED_WALL);
    /**
     * The office chairs in three colours use a plain BlockItem, so placing one relies on
     * BlockItem's default placement.
     */
    public static final RegistryObject<Item> OFFICE_CHAIR_WHITE = block(ModBlocks.OFFICE_CHAIR_WHITE);
    public static final RegistryObject<Item> OFFICE_CHAIR_GRAY = block(ModBlocks.OFFICE_CHAIR_GRAY);
    public static final RegistryObject<Item> OFFICE_CHAIR_BLACK = block(ModBlocks.OFFICE_CHAIR_BLACK);
    /**
     * Registered by hand for DownlightItem. Like the bench and disguise entries, its name is typed
     * here and not taken from the block id.
     */
    public static final RegistryObject<Item> DOWNLIGHT = REGISTRY.register(
            "downlight",
            () -> new DownlightItem(ModBlocks.DOWNLIGHT.get())
    );
    /**
     * The old floors have four numbered variants for each of six woods, in plain and fishbone
     * layouts, 48 entries in all, each made through makeOldFloorBlock.
     */
    public static final RegistryObject<Item> OLD_OAK_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_OAK_FLOOR_1);
    public static final RegistryObject<Item> OLD_OAK_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_OAK_FLOOR_2);
    public static final RegistryObject<Item> OLD_OAK_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_OAK_FLOOR_3);
    public static final RegistryObject<Item> OLD_OAK_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_OAK_FLOOR_4);
    public static final RegistryObject<Item> OLD_SPRUCE_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_SPRUCE_FLOOR_1);
    public static final RegistryObject<Item> OLD_SPRUCE_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_SPRUCE_FLOOR_2);
    public static final RegistryObject<Item> OLD_SPRUCE_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_SPRUCE_FLOOR_3);
    public static final RegistryObject<Item> OLD_SPRUCE_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_SPRUCE_FLOOR_4);
    public static final RegistryObject<Item> OLD_BIRCH_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_BIRCH_FLOOR_1);
    public static final RegistryObject<Item> OLD_BIRCH_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_BIRCH_FLOOR_2);
    public static final RegistryObject<Item> OLD_BIRCH_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_BIRCH_FLOOR_3);
    public static final RegistryObject<Item> OLD_BIRCH_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_BIRCH_FLOOR_4);
    public static final RegistryObject<Item> OLD_JUNGLE_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_JUNGLE_FLOOR_1);
    public static final RegistryObject<Item> OLD_JUNGLE_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_JUNGLE_FLOOR_2);
    public static final RegistryObject<Item> OLD_JUNGLE_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_JUNGLE_FLOOR_3);
    public static final RegistryObject<Item> OLD_JUNGLE_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_JUNGLE_FLOOR_4);
    public static final RegistryObject<Item> OLD_ACACIA_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_ACACIA_FLOOR_1);
    public static final RegistryObject<Item> OLD_ACACIA_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_ACACIA_FLOOR_2);
    public static final RegistryObject<Item> OLD_ACACIA_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_ACACIA_FLOOR_3);
    public static final RegistryObject<Item> OLD_ACACIA_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_ACACIA_FLOOR_4);
    public static final RegistryObject<Item> OLD_DARK_OAK_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_DARK_OAK_FLOOR_1);
    public static final RegistryObject<Item> OLD_DARK_OAK_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_DARK_OAK_FLOOR_2);
    public static final RegistryObject<Item> OLD_DARK_OAK_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_DARK_OAK_FLOOR_3);
    public static final RegistryObject<Item> OLD_DARK_OAK_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_DARK_OAK_FLOOR_4);
    /**
     * The fishbone old floors repeat the four-variant pattern. Adding a wood means adding four
     * entries here and four matching ModBlocks entries, since each item reads its name from its
     * own block.
     */
    public static final RegistryObject<Item> OLD_FISHBONE_OAK_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_OAK_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_OAK_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_OAK_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_OAK_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_OAK_FLOOR_3);
    public static final RegistryObject<Item> OLD_FISHBONE_OAK_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_OAK_FLOOR_4);
    public static final RegistryObject<Item> OLD_FISHBONE_SPRUCE_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_SPRUCE_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_SPRUCE_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_SPRUCE_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_SPRUCE_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_SPRUCE_FLOOR_3);
    public static final RegistryObject<Item> OLD_FISHBONE_SPRUCE_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_SPRUCE_FLOOR_4);
    public static final RegistryObject<Item> OLD_FISHBONE_BIRCH_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_BIRCH_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_BIRCH_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_BIRCH_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_BIRCH_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_BIRCH_FLOOR_3);
    public static final RegistryObject<Item> OLD_FISHBONE_BIRCH_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_BIRCH_FLOOR_4);
    public static final RegistryObject<Item> OLD_FISHBONE_JUNGLE_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_JUNGLE_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_JUNGLE_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_JUNGLE_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_JUNGLE_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_JUNGLE_FLOOR_3);
    public static final RegistryObject<Item> OLD_FISHBONE_JUNGLE_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_JUNGLE_FLOOR_4);
    public static final RegistryObject<Item> OLD_FISHBONE_ACACIA_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_ACACIA_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_ACACIA_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_ACACIA_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_ACACIA_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_ACACIA_FLOOR_3);
    public static final RegistryObject<Item> OLD_FISHBONE_ACACIA_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_ACACIA_FLOOR_4);
    public static final RegistryObject<Item> OLD_FISHBONE_DARK_OAK_FLOOR_1 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_DARK_OAK_FLOOR_1);
    public static final RegistryObject<Item> OLD_FISHBONE_DARK_OAK_FLOOR_2 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_DARK_OAK_FLOOR_2);
    public static final RegistryObject<Item> OLD_FISHBONE_DARK_OAK_FLOOR_3 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_DARK_OAK_FLOOR_3);
    /**
     * This is the last entry. A field added after it still registers, because every static field
     * runs during class initialization as long as it sits below REGISTRY.
     */
    public static final RegistryObject<Item> OLD_FISHBONE_DARK_OAK_FLOOR_4 = makeOldFloorBlock(ModBlocks.OLD_FISHBONE_DARK_OAK_FLOOR_4);
}
