/*
 * Checks how disguise blocks are placed: from their items, with the facing, slab side or pillar
 * position chosen by the click, with waterlogging, and with a fresh block entity. The place helper
 * builds a new world on each call. It puts stone at the target, and water in the neighbour cell if
 * asked. It then uses the item on the clicked face and returns the state that ends up in the
 * neighbour cell. A yaw of 180 faces north and 0 faces south, and the tests read results against
 * these values.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import static com.mirazo.robertsbuildingpack.block.disguise.DisguiseWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;
import com.mirazo.robertsbuildingpack.util.enums.PillarPos;
import com.mirazo.robertsbuildingpack.util.enums.VerticalSlabSide;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class DisguisePlaceTest {
    @Test
    void everyDisguiseShapeIsPlacedFromItsItemFacingThePlayerWithItsBlockEntity() {
        // The whole block registry is scanned, and exactly 30 blocks implement IDisguiseBlock, so
        // adding or removing a shape changes this count.
        List<Block> blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b instanceof IDisguiseBlock).toList();
        assertEquals(30, blocks.size());
        for (Block block : blocks) {
            DisguiseWorld world = new DisguiseWorld();
            ItemStack stack = new ItemStack(block);
            // The two double slabs cannot be placed from an item, so they are set into the world
            // directly.
            if (block == ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get() || block == ModBlocks.DISGUISE_DOUBLE_VERTICAL_HALF_SLAB.get()) {
                assertTrue(stack.m_41619_(), "the double slabs have no item");
                world.level.m_46597_(AT, block.m_49966_());
            } else {
                // Clicking the top of GROUND places the block at AT. The single item is used up,
                // and with the player's yaw as the world sets it, the block faces north.
                world.use(stack, GROUND, Direction.UP, 0.5, 1, 0.5);
                assertEquals(0, stack.m_41613_(), block.toString());
                assertEquals(Direction.NORTH, world.level.m_8055_(AT).m_61143_(RBPProperties.FACING), block.toString());
            }
            BlockState placed = world.level.m_8055_(AT);
            assertSame(block, placed.m_60734_());
            // A freshly placed block starts undisguised. Its block entity holds the same state
            // instance and no disguise state.
            assertFalse(placed.m_61143_(RBPProperties.DISGUISED));
            DisguiseBlockEntity be = assertInstanceOf(DisguiseBlockEntity.class, world.level.m_7702_(AT), block.toString());
            assertSame(placed, be.m_58900_());
            assertFalse(be.hasDisguiseState());
        }
    }

    /**
     * Clicking this block's lower face puts the new block in the cell just beneath it, so this
     * tests placement against a ceiling.
     */
    private static final BlockPos CEILING = new BlockPos(0, 67, 0);

    /** Places id by clicking face of the block at target (hit block-relative), the player facing yRot. */
    private static BlockState place(String id, float yRot, BlockPos target, Direction face, double x, double y, double z, boolean water) {
        DisguiseWorld world = new DisguiseWorld();
        world.player.m_146922_(yRot);
        // The new block lands in the target's neighbour on the clicked face, and this is the cell
        // read back at the end.
        BlockPos at = target.m_121945_(face);
        // The stone gives the click a solid block. The optional water fills the cell the new block
        // will take, so the placement sees water there.
        world.level.m_46597_(target, Blocks.f_50069_.m_49966_());
        if (water) world.level.m_46597_(at, Blocks.f_49990_.m_49966_());
        world.use(new ItemStack(item(id)), target, face, x, y, z);
        return world.level.m_8055_(at);
    }

    @Test
    void horizontalSlabsSitBottomOrTopByTheClickedFaceAndHeight() {
        String slab = "disguise_horizontal_quarter_slab";
        // The top face gives BOTTOM, and the ceiling's lower face gives TOP.
        assertEquals(HorizontalSlabSide.BOTTOM, place(slab, 180, GROUND, Direction.UP, 0.5, 1, 0.5, false).m_61143_(RBPProperties.HORIZONTAL_SLAB_SIDE));
        assertEquals(HorizontalSlabSide.TOP, place(slab, 180, CEILING, Direction.DOWN, 0.5, 0, 0.5, false).m_61143_(RBPProperties.HORIZONTAL_SLAB_SIDE));
        // On a side face the height on the new block decides; exactly half is bottom.
        assertEquals(HorizontalSlabSide.TOP, place(slab, 0, GROUND, Direction.NORTH, 0.5, 0.7, 0, false).m_61143_(RBPProperties.HORIZONTAL_SLAB_SIDE));
        assertEquals(HorizontalSlabSide.BOTTOM, place(slab, 0, GROUND, Direction.NORTH, 0.5, 0.5, 0, false).m_61143_(RBPProperties.HORIZONTAL_SLAB_SIDE));
    }

    @Test
    void verticalSlabsTakeFrontOrBackFromTheHitAlongTheirFacing() {
        String slab = "disguise_vertical_half_slab";
        // Facing north (yaw 180), z 0.8 gives FRONT and z 0.2 gives BACK. At yaw 0 the same z 0.8
        // gives BACK, so the side is measured along the facing and not in world coordinates.
        assertEquals(VerticalSlabSide.FRONT, place(slab, 180, GROUND, Direction.UP, 0.5, 1, 0.8, false).m_61143_(RBPProperties.VERTICAL_SLAB_SIDE));
        assertEquals(VerticalSlabSide.BACK, place(slab, 180, GROUND, Direction.UP, 0.5, 1, 0.2, false).m_61143_(RBPProperties.VERTICAL_SLAB_SIDE));
        assertEquals(VerticalSlabSide.BACK, place(slab, 0, GROUND, Direction.UP, 0.5, 1, 0.8, false).m_61143_(RBPProperties.VERTICAL_SLAB_SIDE));
        // The east and west yaws follow the same rule on x: at yaw 270, x 0.2 gives FRONT, and at
        // yaw 90, x 0.8 gives FRONT.
        assertEquals(VerticalSlabSide.FRONT, place(slab, 270, GROUND, Direction.UP, 0.2, 1, 0.5, false).m_61143_(RBPProperties.VERTICAL_SLAB_SIDE));
        assertEquals(VerticalSlabSide.FRONT, place(slab, 90, GROUND, Direction.UP, 0.8, 1, 0.5, false).m_61143_(RBPProperties.VERTICAL_SLAB_SIDE));
    }

    @Test
    void pillarsTakeTheirPositionFromTheClickedFaceAndWhereOnIt() {
        String pillar = "disguise_pillar_4_4_16";
        // Any hit on a top face gives CENTER. On a side face, the face picks an edge of the grid
        // and the other horizontal coordinate picks the corner: south gives TOP and north gives
        // BOTTOM, with x below 0.5 giving LEFT.
        assertEquals(PillarPos.CENTER, place(pillar, 180, GROUND, Direction.UP, 0.1, 1, 0.1, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.TOP_LEFT, place(pillar, 180, GROUND, Direction.SOUTH, 0.3, 0.5, 1, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.TOP_RIGHT, place(pillar, 180, GROUND, Direction.SOUTH, 0.7, 0.5, 1, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.BOTTOM_LEFT, place(pillar, 180, GROUND, Direction.NORTH, 0.3, 0.5, 0, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.BOTTOM_RIGHT, place(pillar, 180, GROUND, Direction.NORTH, 0.7, 0.5, 0, false).m_61143_(RBPProperties.PILLAR_POS));
        // West faces give the RIGHT column and east faces the LEFT column. On both, z 0.3 gives
        // TOP and z 0.7 gives BOTTOM.
        assertEquals(PillarPos.TOP_RIGHT, place(pillar, 180, GROUND, Direction.WEST, 0, 0.5, 0.3, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.BOTTOM_RIGHT, place(pillar, 180, GROUND, Direction.WEST, 0, 0.5, 0.7, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.TOP_LEFT, place(pillar, 180, GROUND, Direction.EAST, 1, 0.5, 0.3, false).m_61143_(RBPProperties.PILLAR_POS));
        assertEquals(PillarPos.BOTTOM_LEFT, place(pillar, 180, GROUND, Direction.EAST, 1, 0.5, 0.7, false).m_61143_(RBPProperties.PILLAR_POS));
    }

    @Test
    void shapesPlacedInWaterAreWaterloggedAndTheStairIsAStair() {
        // Each of the four ids must be waterlogged when placed into water and dry when placed into
        // air, so shapes from each family are covered.
        for (String id : List.of("disguise_horizontal_half_slab", "disguise_vertical_one_eighth_slab", "disguise_pillar_2_2_16", "disguise_stair")) {
            BlockState wet = place(id, 180, GROUND, Direction.UP, 0.5, 1, 0.5, true);
            assertTrue(wet.m_61143_(RBPProperties.WATERLOGGED), id);
            assertFalse(place(id, 180, GROUND, Direction.UP, 0.5, 1, 0.5, false).m_61143_(RBPProperties.WATERLOGGED), id);
        }
        // The non-disguise stair, placed against a ceiling at yaw 90, keeps vanilla stair
        // behaviour: it sits upside down and faces west.
        BlockState stair = place("disguise_stair_normal", 90, CEILING, Direction.DOWN, 0.5, 0, 0.5, false);
        assertInstanceOf(StairBlock.class, stair.m_60734_());
        assertEquals(Half.TOP, stair.m_61143_(StairBlock.f_56842_));
        assertEquals(Direction.WEST, stair.m_61143_(StairBlock.f_56841_));
        assertFalse(stair.m_61143_(RBPProperties.DISGUISED));
    }
}
