/*
 * Drives multi-texture floors and tiles through the game's own use, placement and break actions
 * and checks the TEXTURE and FACING properties of placed states, the placement mode stored on
 * stacks, tooltips and drops. Helpers build stacks preset to a mode, place a block by clicking the
 * top of a stone block set under the target, and collect item entities after a break. The mod is
 * loaded once before all tests, and Shift is released after each so tooltip state does not carry
 * into the next.
 */
package com.mirazo.robertsbuildingpack.block.base;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Multi-texture floors and tiles: placement modes, placing, the chisel and drops. */
class MultiTextureBlockTest {
    /**
     * Server-side level, since the client case below builds its own Level(true); JUnit makes a new
     * instance per test method, so each test starts with an empty level.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void load() {
        Play.load();
    }

    @AfterEach
    void releaseShift() {
        Play.holdShift(false);
    }

    /**
     * 64 items so repeated placements draw from one stack without running out; the mode is written
     * before the stack reaches a player.
     */
    private static ItemStack stack(Supplier<Item> item, int mode) {
        ItemStack stack = new ItemStack(item.get(), 64);
        MultiTextureBlockItem.setPlacementMode(stack, mode);
        return stack;
    }

    private static int mode(ItemStack stack) {
        return MultiTextureBlockItem.getPlacementMode(stack);
    }

    /**
     * Fires the in-air use action with whatever the given hand holds, with no block hit involved.
     */
    private static void useInAir(ServerPlayer player, InteractionHand hand) {
        player.f_8941_.m_6261_(player, player.m_9236_(), player.m_21120_(hand), hand);
    }

    /** Places the held block at pos by clicking the top of a stone block under it; returns the placed state. */
    private BlockState place(ServerPlayer player, BlockPos pos) {
        // Stone is set under the target on every call, so each new position has a face to click.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        // Anything other than CONSUME means nothing was placed and the state read back would not
        // be the placed block.
        assertEquals(InteractionResult.CONSUME, Play.click(player, pos.m_7495_(), Direction.UP));
        return level.m_8055_(pos);
    }

    /**
     * The tooltip is built with a null level, so these checks cover only lines that do not need a
     * world.
     */
    private static List<String> lines(ItemStack stack) {
        return stack.m_41651_(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void rightClickInAirCyclesPlacementModeShownInNameAndTooltip() {
        ServerPlayer player = Play.player(level, ModItems.COMMON_OAK_FLOOR.get().m_7968_(), 0);

        // The default stack starts in mode 0; one use in air moves it to mode 1, the name gains
        // the mode label, and without Shift the tooltip ends with a hint instead of details.
        useInAir(player, InteractionHand.MAIN_HAND);

        ItemStack held = player.m_21205_();
        assertEquals(1, mode(held));
        assertEquals("block.roberts_building_pack.common_oak_floor [Fixed 1]", held.m_41786_().getString());
        assertEquals(List.of("block.roberts_building_pack.common_oak_floor [Fixed 1]", "Textures: 4", " ",
                "Hold Shift for more information"), lines(held));

        // With Shift down, which also opens a screen, the name line loses its label and the
        // placement and usage lines are listed instead.
        Play.holdShift(true);
        assertEquals(List.of("block.roberts_building_pack.common_oak_floor", "Textures: 4", " ", "Placement mode:", "[Fixed 1]",
                "Always places texture 1", " ", "How to use:", "Right-click in the air to change the placement mode",
                "Use a chisel on a placed block to change its texture", " "), lines(held));
    }

    @Test
    void eachItemCyclesThroughItsOwnModesBackToZero() {
        // floors: auto and four fixed; tiles: random and one fixed mode per texture; tile2: auto and two fixed
        for (Supplier<Item> item : List.<Supplier<Item>>of(ModItems.FISHBONE_BIRCH_FLOOR::get, ModItems.TILE_A_008::get,
                ModItems.TILE_A_009::get, ModItems.TILE_B_011::get)) {
            ServerPlayer player = Play.player(level, stack(item, 0), 0);
            // Modes are the textures plus mode 0, so a four-texture item has modes 0 to 4 and the
            // fifth use wraps: i = 5 gives 5 % 5 = 0.
            int modes = ((MultiTextureBlockItem) item.get()).getTextureCount() + 1;
            for (int i = 1; i <= modes; i++) {
                useInAir(player, InteractionHand.MAIN_HAND);
                assertEquals(i % modes, mode(player.m_21205_()), item.get() + " after " + i);
            }
        }
    }

    @Test
    void modeCyclesOnlyOnTheServerAndInTheMainHand() {
        // On a client-side level the use changes nothing, so the preset mode 2 stays.
        ServerPlayer client = Play.player(new Level(true), stack(ModItems.TILE_A_006::get, 2), 0);
        useInAir(client, InteractionHand.MAIN_HAND);
        assertEquals(2, mode(client.m_21205_()));

        // Empty main hand and the tile in the off hand; using the off hand leaves the mode at 2 as
        // well.
        ServerPlayer server = Play.player(level, ItemStack.f_41583_, 0);
        server.m_21008_(InteractionHand.OFF_HAND, stack(ModItems.TILE_A_006::get, 2));
        useInAir(server, InteractionHand.OFF_HAND);
        assertEquals(2, mode(server.m_21206_()));
    }

    @Test
    void tileTooltipWithShiftDescribesRandomModeWithItsTextureCount() {
        Play.holdShift(true);
        List<String> lines = lines(ModItems.TILE_A_009.get().m_7968_());
        // Index 4 is the line after "Placement mode:" in the Shift layout; the default stack is in
        // mode 0, which a tile shows as random, and TILE_A_009 has 6 textures.
        assertEquals("[Random]", lines.get(4));
        assertEquals("Picks each block's texture at random from its 6 textures", lines.get(5));
    }

    @Test
    void placingAFloorInAutoModeTakesTheTextureOfItsPositionAndFacesThePlayer() {
        ServerPlayer player = Play.player(level, stack(ModItems.COMMON_OAK_FLOOR::get, 0), 0);

        // At x = 1, z = 0 with yaw 0 the texture is 3 (the first table row below gives the same),
        // the block faces SOUTH, and one item of the 64 is used.
        BlockState placed = place(player, new BlockPos(1, 64, 0));

        assertSame(ModItems.COMMON_OAK_FLOOR.get(), placed.m_60734_().m_5456_());
        assertEquals(3, placed.m_61143_(RBPProperties.TEXTURE));
        assertEquals(Direction.SOUTH, placed.m_61143_(RBPProperties.FACING));
        assertEquals(63, player.m_21205_().m_41613_());
    }

    @Test
    void floorPatternTurnsWithEastWestFacingAndIgnoresTheSignOfCoordinates() {
        ServerPlayer south = Play.player(level, stack(ModItems.COMMON_OAK_FLOOR::get, 0), 0);
        ServerPlayer west = Play.player(level, stack(ModItems.COMMON_OAK_FLOOR::get, 0), 90);
        // Rows are x, z, texture facing south, texture facing west. The pattern repeats every 2
        // blocks on each axis whatever the sign: (-3, -2) matches (1, 0) and (-2, -1) matches (0,
        // 1). Facing west swaps x and z: west at (1, 0) gives 2, as south does at (0, 1).
        int[][] xzSouthWest = {{0, 0, 1, 1}, {1, 0, 3, 2}, {0, 1, 2, 3}, {1, 1, 4, 4}, {-3, -2, 3, 2}, {-2, -1, 2, 3}};
        for (int[] c : xzSouthWest) {
            assertEquals(c[2], place(south, new BlockPos(c[0], 64, c[1])).m_61143_(RBPProperties.TEXTURE));
            // West placements go at y 70 so they neither replace the south blocks at y 64 nor
            // their stone at y 63.
            BlockState turned = place(west, new BlockPos(c[0], 70, c[1]));
            assertEquals(c[3], turned.m_61143_(RBPProperties.TEXTURE));
            assertEquals(Direction.WEST, turned.m_61143_(RBPProperties.FACING));
        }
    }

    @Test
    void randomTileModePlacesEveryTextureOfItsCountAndNoOther() {
        for (Supplier<Item> item : List.<Supplier<Item>>of(ModItems.TILE_A_008::get, ModItems.TILE_A_010::get)) {
            ServerPlayer player = Play.player(level, stack(item, 0), 0);
            int count = ((MultiTextureBlockItem) item.get()).getTextureCount();
            Set<Integer> seen = new TreeSet<>();
            // Sixty random placements along x; the sorted set of textures seen must be exactly 1
            // to count, with none outside that range.
            for (int x = 0; x < 60; x++) {
                seen.add(place(player, new BlockPos(x, 64, count)).m_61143_(RBPProperties.TEXTURE));
            }
            assertEquals(IntStream.rangeClosed(1, count).boxed().toList(), List.copyOf(seen), item.get().toString());
        }
    }

    @Test
    void tile2AutoModeIsACheckerboardInThreeDimensions() {
        // The expected values follow the parity of x + y + z: (0, 64, 0) sums to 64 and gives 1,
        // (-1, 64, 0) sums to 63 and gives 2, and moving 3 along z at (-1, 65, 3) makes the sum 67
        // and gives 2.
        ServerPlayer player = Play.player(level, stack(ModItems.TILE_B_012::get, 0), 0);
        assertEquals(1, place(player, new BlockPos(0, 64, 0)).m_61143_(RBPProperties.TEXTURE));
        assertEquals(2, place(player, new BlockPos(-1, 64, 0)).m_61143_(RBPProperties.TEXTURE));
        assertEquals(1, place(player, new BlockPos(-1, 65, 0)).m_61143_(RBPProperties.TEXTURE));
        assertEquals(2, place(player, new BlockPos(-1, 65, 3)).m_61143_(RBPProperties.TEXTURE));
        assertEquals(2, place(player, new BlockPos(0, 64, -3)).m_61143_(RBPProperties.TEXTURE));
    }

    @Test
    void aFixedModePlacesThatTextureAnywhere() {
        List<Supplier<Item>> items = List.of(ModItems.FISHBONE_ACACIA_FLOOR::get, ModItems.TILE_A_011::get, ModItems.TILE_B_011::get);
        for (int i = 0; i < items.size(); i++) {
            ServerPlayer player = Play.player(level, stack(items.get(i), 2), 0);
            for (int x = 0; x < 4; x++) {
                // For item i, z is i * 2 + x / 2, with integer division adding 0, 0, 1, 1, so x, y
                // and z all vary, yet mode 2 always gives texture 2.
                assertEquals(2, place(player, new BlockPos(x, 64 + x, i * 2 + x / 2)).m_61143_(RBPProperties.TEXTURE));
            }
        }
    }

    @Test
    void chiselStepsTheTextureForwardAndBackWhenSneakingWrappingAtTheCount() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Fixed mode 6 on a six-texture tile, so the block starts at its last texture.
        ServerPlayer player = Play.player(level, stack(ModItems.TILE_A_009::get, 6), 0);
        place(player, pos);
        ItemStack chisel = new ItemStack(ModItems.IRON_CHISEL.get());
        player.m_21008_(InteractionHand.MAIN_HAND, chisel);

        // One forward step from 6 wraps to 1 and adds one point of damage to the chisel.
        assertEquals(InteractionResult.CONSUME, Play.click(player, pos, Direction.UP));
        assertEquals(1, level.m_8055_(pos).m_61143_(RBPProperties.TEXTURE));
        assertEquals(1, chisel.m_41773_());
        // Sneaking steps backward: 1 wraps to 6, then 5; the chisel ends at 3 damage and each of
        // the three uses plays one sound.
        player.setShiftKeyDown(true);
        Play.click(player, pos, Direction.UP);
        Play.click(player, pos, Direction.UP);
        assertEquals(5, level.m_8055_(pos).m_61143_(RBPProperties.TEXTURE));
        assertEquals(3, chisel.m_41773_());
        assertEquals(3, level.getSounds().size());
    }

    @Test
    void chiselWrapsEachBlockAtItsOwnCountAndPassesOnOtherBlocks() {
        // Rows are start mode, texture after one forward step, and texture after two backward
        // steps. The floor has 4 textures: 4 goes to 1, then 1, 4, 3. TILE_B_011 has 2: 2 goes to
        // 1, then 1, 2, 1.
        int[][] modeForwardBack = {{4, 1, 3}, {2, 1, 1}};
        List<Supplier<Item>> items = List.of(ModItems.COMMON_JUNGLE_FLOOR::get, ModItems.TILE_B_011::get);
        for (int i = 0; i < items.size(); i++) {
            BlockPos pos = new BlockPos(i, 64, 0);
            ServerPlayer player = Play.player(level, stack(items.get(i), modeForwardBack[i][0]), 0);
            place(player, pos);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GOLDEN_CHISEL.get()));
            Play.click(player, pos, Direction.UP);
            assertEquals(modeForwardBack[i][1], level.m_8055_(pos).m_61143_(RBPProperties.TEXTURE));
            player.setShiftKeyDown(true);
            Play.click(player, pos, Direction.UP);
            Play.click(player, pos, Direction.UP);
            assertEquals(modeForwardBack[i][2], level.m_8055_(pos).m_61143_(RBPProperties.TEXTURE));
        }

        ItemStack chisel = new ItemStack(ModItems.IRON_CHISEL.get());
        ServerPlayer player = Play.player(level, chisel, 0);
        BlockPos stone = new BlockPos(5, 64, 5);
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        // On a block that is not multi-texture the chisel passes and takes no damage.
        assertEquals(InteractionResult.PASS, Play.click(player, stone, Direction.UP));
        assertEquals(0, chisel.m_41773_());
    }

    private List<ItemStack> breakAndCollect(ServerPlayer player, BlockPos pos) {
        // Every entity is removed first, so only this break's drops are collected.
        level.getEntities().forEach(e -> e.m_146870_());
        // m_9280_ must report true, meaning the break went through for this player.
        assertTrue(player.f_8941_.m_9280_(pos));
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    @Test
    void aBrokenMultiTextureBlockDropsOneItemThatPlacesTheSameTextureAgain() {
        BlockPos pos = new BlockPos(0, 64, 0);
        ServerPlayer player = Play.player(level, stack(ModItems.TILE_A_007::get, 0), 0);
        // Auto mode picks the texture from the position, so the test records whichever one came
        // out.
        int texture = place(player, pos).m_61143_(RBPProperties.TEXTURE);

        List<ItemStack> drops = breakAndCollect(player, pos);

        assertEquals(1, drops.size());
        assertSame(ModItems.TILE_A_007.get(), drops.get(0).m_41720_());
        assertEquals(1, drops.get(0).m_41613_());
        // The drop carries the placed texture as its placement mode, so placing it at another
        // position gives the same texture again.
        assertEquals(texture, mode(drops.get(0)));
        player.m_21008_(InteractionHand.MAIN_HAND, drops.get(0));
        assertEquals(texture, place(player, new BlockPos(7, 64, 3)).m_61143_(RBPProperties.TEXTURE));
    }

    @Test
    void floorsAndTile2DropTheirTextureAsModeAndPlainBlocksDropOneOfThemselves() {
        // Fixed modes 4 and 2 place textures 4 and 2, and the single dropped stack must carry that
        // number back as its mode.
        int[] modes = {4, 2};
        List<Supplier<Item>> multi = List.of(ModItems.FISHBONE_OAK_FLOOR::get, ModItems.TILE_B_012::get);
        for (int i = 0; i < multi.size(); i++) {
            ServerPlayer player = Play.player(level, stack(multi.get(i), modes[i]), 0);
            place(player, new BlockPos(0, 64, 0));
            List<ItemStack> drops = breakAndCollect(player, new BlockPos(0, 64, 0));
            assertEquals(1, drops.size());
            assertEquals(modes[i], mode(drops.get(0)));
        }
        // Single-texture tiles and other plain blocks must each drop exactly one item of their own
        // kind.
        for (Supplier<Item> plain : List.<Supplier<Item>>of(ModItems.TILE_A_001::get, ModItems.TILE_B_001::get, ModItems.BASE_TILE::get,
                ModItems.YELLOW_QUARTZ_PILLAR::get, ModItems.CYAN_BRICK_WALL::get, ModItems.LIME_PAINTED_WALL::get,
                ModItems.GROUT::get, ModItems.OLD_FISHBONE_BIRCH_FLOOR_3::get)) {
            ServerPlayer player = Play.player(level, new ItemStack(plain.get()), 0);
            place(player, new BlockPos(0, 64, 0));
            List<ItemStack> drops = breakAndCollect(player, new BlockPos(0, 64, 0));
            assertEquals(1, drops.size(), plain.get().toString());
            assertSame(plain.get(), drops.get(0).m_41720_());
            assertEquals(1, drops.get(0).m_41613_());
        }
    }
}
