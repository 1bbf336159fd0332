/*
 * Drives office chairs and the downlight through the Play helpers as a player would, each test on
 * its own fresh server Level. A chair is placed by putting stone under the target position and
 * clicking that stone's top face with a chair-holding player. A separate empty-handed player then
 * does the sitting. Seats are found as SeatEntity instances inside the chair's one-block box. Lamp
 * tests check the state properties and light level after placing and clicking. Levels built with
 * Level(true) show that client-side clicks change nothing.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Office chairs (seats, getting off, breaking) and the downlight (placing, waterlogging, switching). */
class FurnitureTest {
    /**
     * JUnit's default per-method lifecycle builds a new test instance, and so a new level, for
     * every test, so blocks and seats never leak between tests.
     */
    private final Level level = new Level(false);
    private final BlockPos chair = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        Play.load();
    }

    /**
     * The returned player is a different one from the placer and holds nothing, so its later click
     * on the chair is made with an empty hand.
     */
    private ServerPlayer placeChair(BlockPos pos) {
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        ServerPlayer placer = Play.player(level, new ItemStack(ModItems.OFFICE_CHAIR_GRAY.get()), 0);
        Play.click(placer, pos.m_7495_(), Direction.UP);
        return Play.player(level, ItemStack.f_41583_, 0);
    }

    /**
     * AABB(pos) spans only pos's own block, so seats of a chair one block away are not counted.
     */
    private List<SeatEntity> seats(BlockPos pos) {
        return level.m_45976_(SeatEntity.class, new AABB(pos));
    }

    @Test
    void aPlayerSitsOnTheChairGetsOffBySneakingAndTheEmptySeatGoes() {
        ServerPlayer sitter = placeChair(chair);
        ServerPlayer other = Play.player(level, ItemStack.f_41583_, 0);

        // The second player's click also answers SUCCESS, yet the checks below expect one seat,
        // ridden by the first sitter only.
        assertEquals(InteractionResult.SUCCESS, Play.click(sitter, chair, Direction.NORTH));
        assertEquals(InteractionResult.SUCCESS, Play.click(other, chair, Direction.NORTH));

        List<SeatEntity> seats = seats(chair);
        assertEquals(1, seats.size());
        assertSame(seats.get(0), sitter.m_20202_());
        // The sitter is expected at the block's centre in x and z and 0.3 above its base: 64 + 0.3
        // = 64.3.
        assertEquals(List.of(0.5, 64.3, 0.5), List.of(sitter.m_20185_(), sitter.m_20186_(), sitter.m_20189_()));
        assertFalse(other.m_20159_());

        // A tick without sneaking keeps the sitter seated, and the level tick that follows must
        // not remove an occupied seat.
        sitter.m_8119_();
        level.tick();
        assertTrue(sitter.m_20159_());
        // Only after the sneaking tick has dismounted the sitter does the level tick remove the
        // now-empty seat, after which the level lists no entities.
        sitter.setShiftKeyDown(true);
        sitter.m_8119_();
        assertFalse(sitter.m_20159_());
        level.tick();
        assertTrue(seats.get(0).m_213877_());
        assertEquals(List.of(), level.getEntities());
    }

    @Test
    void breakingTheChairRemovesOnlyItsOwnSeats() {
        // A second chair one block along x, with its own sitter, must keep its seat when the first
        // chair is broken.
        BlockPos next = chair.m_7918_(1, 0, 0);
        ServerPlayer sitter = placeChair(chair);
        ServerPlayer neighbour = placeChair(next);
        Play.click(sitter, chair, Direction.NORTH);
        Play.click(neighbour, next, Direction.NORTH);
        SeatEntity seat = seats(chair).get(0);

        // m_9280_ is expected to succeed; it removes this chair's seat and dismounts its sitter,
        // while the neighbour stays seated.
        assertTrue(sitter.f_8941_.m_9280_(chair));

        assertTrue(seat.m_213877_());
        assertFalse(sitter.m_20159_());
        assertTrue(neighbour.m_20159_());
        assertEquals(1, seats(next).size());
    }

    @Test
    void sneakingGetsPlayersOffSeatsOnlyAndBreakingOtherBlocksLeavesSeats() {
        ServerPlayer sitter = placeChair(chair);
        Play.click(sitter, chair, Direction.NORTH);
        ServerPlayer rider = Play.player(level, ItemStack.f_41583_, 0);
        // A player acts as a vehicle that is not a seat; sneaking leaves the rider on it, so
        // getting off by sneaking applies to seats only.
        Entity vehicle = Play.player(level, ItemStack.f_41583_, 0);
        rider.m_20329_(vehicle);
        rider.setShiftKeyDown(true);
        rider.m_8119_();
        assertTrue(rider.m_20159_());

        // The chair position is overwritten with plain stone and that stone is then broken; the
        // sitter must still be riding afterwards.
        level.m_46597_(chair, Blocks.f_50069_.m_49966_());
        assertTrue(sitter.f_8941_.m_9280_(chair));
        assertTrue(sitter.m_20159_());
    }

    @Test
    void onTheClientAChairClickMakesNoSeat() {
        // On a client level the click still answers SUCCESS, but no seat entity is created.
        Level client = new Level(true);
        client.m_46597_(chair, ModBlocks.OFFICE_CHAIR_WHITE.get().m_49966_());
        ServerPlayer player = Play.player(client, ItemStack.f_41583_, 0);
        assertEquals(InteractionResult.SUCCESS, Play.click(player, chair, Direction.NORTH));
        assertEquals(List.of(), client.getEntities());
    }

    /**
     * Eight lamps let one player place more than one in a test.
     */
    private ServerPlayer lampPlayer() {
        return Play.player(level, new ItemStack(ModItems.DOWNLIGHT.get(), 8), 90);
    }

    @Test
    void aDownlightPlacedOnTheFloorIsSwitchedOnAndOffByRightClicks() {
        BlockPos lamp = new BlockPos(0, 64, 0);
        level.m_46597_(lamp.m_7495_(), Blocks.f_50069_.m_49966_());
        ServerPlayer player = lampPlayer();
        Play.click(player, lamp.m_7495_(), Direction.UP);
        // The main hand is emptied so that the clicks below switch the lamp instead of placing
        // another one.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

        BlockState placed = level.m_8055_(lamp);
        assertEquals(List.of(AttachFace.FLOOR, Direction.WEST, false, false), List.of(placed.m_61143_(RBPProperties.FACE),
                placed.m_61143_(RBPProperties.FACING), placed.m_61143_(RBPProperties.LIT), placed.m_61143_(RBPProperties.WATERLOGGED)));
        // The lamp is placed off and gives light 0; switching it on should give 15, and switching
        // it off again gives 0.
        assertEquals(0, placed.m_60791_());

        assertEquals(InteractionResult.SUCCESS, Play.click(player, lamp, Direction.UP));
        assertTrue(level.m_8055_(lamp).m_61143_(RBPProperties.LIT));
        assertEquals(15, level.m_8055_(lamp).m_60791_());
        Play.click(player, lamp, Direction.UP);
        assertFalse(level.m_8055_(lamp).m_61143_(RBPProperties.LIT));
        assertEquals(0, level.m_8055_(lamp).m_60791_());
    }

    @Test
    void theClickedFaceChoosesCeilingOrWallAndWaterWaterlogsTheLamp() {
        BlockPos block = new BlockPos(0, 70, 0);
        level.m_46597_(block, Blocks.f_50069_.m_49966_());
        // Water in the neighbouring cell is what the wall lamp placed there becomes waterlogged
        // from. The ceiling lamp below the block has no water and stays dry.
        level.m_46597_(block.m_122012_(), Blocks.f_49990_.m_49966_());
        ServerPlayer player = lampPlayer();

        Play.click(player, block, Direction.DOWN);
        Play.click(player, block, Direction.NORTH);

        BlockState ceiling = level.m_8055_(block.m_7495_());
        assertEquals(List.of(AttachFace.CEILING, Direction.WEST, false), List.of(ceiling.m_61143_(RBPProperties.FACE),
                ceiling.m_61143_(RBPProperties.FACING), ceiling.m_61143_(RBPProperties.WATERLOGGED)));
        BlockState wall = level.m_8055_(block.m_122012_());
        assertEquals(List.of(AttachFace.WALL, Direction.NORTH, true), List.of(wall.m_61143_(RBPProperties.FACE),
                wall.m_61143_(RBPProperties.FACING), wall.m_61143_(RBPProperties.WATERLOGGED)));
        assertSame(Fluids.f_76193_, level.m_6425_(block.m_122012_()).m_76152_());

        // Breaking the waterlogged wall lamp leaves the water block in its place.
        assertTrue(player.f_8941_.m_9280_(block.m_122012_()));
        assertSame(Blocks.f_49990_, level.m_8055_(block.m_122012_()).m_60734_());
    }

    @Test
    void onlyAServerMainHandClickSwitchesTheLamp() {
        BlockPos lamp = new BlockPos(0, 64, 0);
        BlockState off = ModBlocks.DOWNLIGHT.get().m_49966_();
        Level client = new Level(true);
        client.m_46597_(lamp, off);
        level.m_46597_(lamp, off);
        // The client player holds stone. The click answers SUCCESS but leaves the lamp state
        // unchanged and places nothing above it, so the click is taken without a placement.
        ServerPlayer player = Play.player(client, new ItemStack(Blocks.f_50069_), 0);
        assertEquals(InteractionResult.SUCCESS, Play.click(player, lamp, Direction.UP));
        assertSame(off, client.m_8055_(lamp));
        assertTrue(client.m_8055_(lamp.m_7494_()).m_60795_(), "the held stone is not placed");

        ServerPlayer server = Play.player(level, ItemStack.f_41583_, 0);
        // On the server, an off-hand click answers PASS and leaves the lamp off; only a main-hand
        // click switches it.
        assertEquals(InteractionResult.PASS, server.f_8941_.m_7179_(server, level, ItemStack.f_41583_, InteractionHand.OFF_HAND,
                new BlockHitResult(Vec3.m_82512_(lamp), Direction.UP, lamp, false)));
        assertSame(off, level.m_8055_(lamp));
    }
}
