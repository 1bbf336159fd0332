/*
 * Checks the right-click that stores a held block as a block's disguise. The world's use and
 * disguise helpers drive the whole interaction, while post fires the RightClickBlock event on the
 * Forge bus directly and reports whether it was cancelled. The cases cover item use in survival
 * and creative, multi-texture items, refused clicks, the client side, and which slot a double slab
 * fills.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import static com.mirazo.robertsbuildingpack.block.disguise.DisguiseWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class DisguiseRightClickTest {
    @Test
    void rightClickingWithABlockItemDisguisesTheBlockAndUsesOneItem() {
        DisguiseWorld world = new DisguiseWorld();
        // place returns the block entity at AT, so the test can watch its slots.
        DisguiseBlockEntity be = world.place("disguise_horizontal_half_slab");
        ItemStack planks = new ItemStack(item("minecraft:oak_planks"), 5);

        InteractionResult result = world.use(planks, AT, Direction.UP, 0.5, 0.5, 0.5);

        assertEquals(InteractionResult.SUCCESS, result, "the event is cancelled with SUCCESS");
        assertSame(Blocks.f_50705_.m_49966_(), be.getDisguiseState(0));
        assertTrue(world.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED));
        // One item is taken: 5 becomes 4.
        assertEquals(4, planks.m_41613_());
        // The cancelled click must not also place the held planks above the block.
        assertTrue(world.level.m_8055_(AT.m_7494_()).m_60795_(), "the planks are not also placed");
        // Only the most recent entry in the level's sound log is checked.
        assertEquals(SoundEvents.f_12447_, world.level.getSounds().get(world.level.getSounds().size() - 1).sound());
    }

    @Test
    void aMultiTextureItemGivesTheTextureOfItsPlacementModeAndCreativeKeepsTheItem() {
        DisguiseWorld world = new DisguiseWorld();
        // In creative mode the stack keeps its single item, which the test checks after the first
        // use.
        world.player.setCreative(true);
        DisguiseBlockEntity auto = world.place("disguise_block");
        ItemStack floor = new ItemStack(item("common_oak_floor"));
        world.use(floor, AT, Direction.UP, 0.5, 1, 0.5);
        // Automatic mode at x 0, z 0 facing north picks texture 1; a fixed mode is the texture itself.
        assertEquals(1, auto.getDisguiseState(0).m_61143_(RBPProperties.TEXTURE));
        assertEquals(1, floor.m_41613_());

        // AT is cleared before placing again, so the second block entity starts with no disguise.
        world.level.m_46597_(AT, Blocks.f_50016_.m_49966_());
        DisguiseBlockEntity fixed = world.place("disguise_block");
        // Mode 3 is a fixed mode, so it must store texture 3 whatever the position.
        MultiTextureBlockItem.setPlacementMode(floor, 3);
        world.use(floor, AT, Direction.UP, 0.5, 1, 0.5);
        assertEquals(3, fixed.getDisguiseState(0).m_61143_(RBPProperties.TEXTURE));
    }

    /** A full cube that has a block entity, as a chest-like block of another mod would be. */
    private static class FullCubeWithBlockEntity extends Block implements EntityBlock {
        FullCubeWithBlockEntity() {
            super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return null;
        }
    }

    /** Posts the click as the game does and reports whether the mod cancelled it. */
    private static boolean post(DisguiseWorld world, ItemStack stack) {
        // The stack must be in the main hand, because the event is posted for that hand.
        world.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit is the centre of AT on its north face, at AT's y plus 0.5.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, AT.m_123342_() + 0.5, 0.5), Direction.NORTH, AT, false);
        // post returns true only when a handler cancelled the event.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(world.player, InteractionHand.MAIN_HAND, AT, hit));
    }

    @Test
    void refusedClicksChangeNothing() {
        DisguiseWorld world = new DisguiseWorld();
        DisguiseBlockEntity be = world.place("disguise_block");
        // Sneaking turns the click down before the item is looked at.
        world.player.setShiftKeyDown(true);
        assertFalse(post(world, new ItemStack(item("minecraft:stone"))), "sneaking");
        world.player.setShiftKeyDown(false);
        assertFalse(post(world, ItemStack.f_41583_), "an empty hand");
        // Each item is checked on its own. The count staying at 1 shows that nothing was taken for
        // any refused item, whatever the order Map.of iterates in.
        Map.of(new ItemStack(item("disguise_block")), "a disguise block",
                new ItemStack(new BlockItem(new FullCubeWithBlockEntity(), new Item.Properties())), "a block entity",
                new ItemStack(item("office_chair_white")), "a block that is not a full cube").forEach((stack, why) -> {
            assertFalse(post(world, stack), why);
            assertEquals(1, stack.m_41613_(), why);
        });
        assertFalse(be.hasDisguiseState());
        assertFalse(world.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED));

        // With slot 0 filled, a second disguise is refused and the planks stay.
        world.disguise("minecraft:oak_planks", 0.5, 1, 0.5);
        assertFalse(post(world, new ItemStack(item("minecraft:stone"))), "a filled slot");
        assertSame(Blocks.f_50705_.m_49966_(), be.getDisguiseState(0));
    }

    @Test
    void onTheClientTheClickIsCancelledButNothingIsStored() {
        new DisguiseWorld();
        // This level is created client-side.
        Level client = new Level(true);
        client.m_46597_(AT, ModBlocks.DISGUISE_BLOCK.get().m_49966_());
        DisguiseBlockEntity be = (DisguiseBlockEntity) client.m_7702_(AT);
        Player player = new Player(client);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item("minecraft:stone")));
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player,
                InteractionHand.MAIN_HAND, AT, new BlockHitResult(new Vec3(0.5, 65.5, 0.5), Direction.UP, AT, false));
        // On the client the event is still cancelled with SUCCESS, but the block entity stays
        // empty and the stack keeps its one item, so only the server stores the disguise.
        assertTrue(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertFalse(be.hasDisguiseState());
        assertEquals(1, event.getItemStack().m_41613_());
    }

    @Test
    void theDoubleSlabsFillTheSlotWhereTheHitLands() {
        DisguiseWorld world = new DisguiseWorld();
        world.level.m_46597_(AT, ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get().m_49966_());
        DisguiseBlockEntity horizontal = (DisguiseBlockEntity) world.level.m_7702_(AT);
        // The hit at y 0.25 fills slot 1, the lower half. Slot 0 must still read as undisguised
        // after this.
        world.disguise("minecraft:stone", 0.5, 0.25, 0.5);
        assertFalse(DisguiseBlockEntity.isDisguisedState(horizontal.getDisguiseState(0)));
        // The hit at y 0.75 fills slot 0, the upper half.
        world.disguise("minecraft:oak_planks", 0.5, 0.75, 0.5);
        assertSame(Blocks.f_50069_.m_49966_(), horizontal.getDisguiseState(1), "lower half");
        assertSame(Blocks.f_50705_.m_49966_(), horizontal.getDisguiseState(0), "upper half");

        // The vertical one splits along its facing: z 0.8 is slot 0 facing north and slot 1 facing south.
        for (Direction facing : new Direction[] {Direction.NORTH, Direction.SOUTH}) {
            world.level.m_46597_(AT, ModBlocks.DISGUISE_DOUBLE_VERTICAL_HALF_SLAB.get().m_49966_().m_61124_(RBPProperties.FACING, facing));
            DisguiseBlockEntity vertical = (DisguiseBlockEntity) world.level.m_7702_(AT);
            world.disguise("minecraft:stone", 0.5, 1, 0.8);
            assertSame(Blocks.f_50069_.m_49966_(), vertical.getDisguiseState(facing == Direction.NORTH ? 0 : 1), facing.toString());
            assertFalse(DisguiseBlockEntity.isDisguisedState(vertical.getDisguiseState(facing == Direction.NORTH ? 1 : 0)));
            // AT is cleared between facings so the next setBlock creates a new block entity with
            // empty slots.
            world.level.m_46597_(AT, Blocks.f_50016_.m_49966_());
        }
    }
}
