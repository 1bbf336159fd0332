/*
 * Covers the three tools used on disguise blocks: the screwdriver removes a disguise and hands the
 * item back, the hammer shifts the model's offset, and the chisel steps the disguise's texture.
 * The disguised helper builds the common fixture, a disguise block holding planks.
 * unscrewFromOffHand uses the screwdriver from the off hand so the main hand is free to receive
 * the returned item, and fill packs inventory slots to force each fallback. Every use that changes
 * something costs one point of damage, and a use that changes nothing passes with no wear.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import static com.mirazo.robertsbuildingpack.block.disguise.DisguiseWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class DisguiseToolsTest {
    private static ItemStack tool(String id) {
        return new ItemStack(item(id));
    }

    @Test
    void theScrewdriverGivesTheDisguiseBackAndClearsTheSlot() {
        DisguiseWorld world = disguised();
        DisguiseBlockEntity be = (DisguiseBlockEntity) world.level.m_7702_(AT);
        ItemStack screwdriver = tool("iron_screwdriver");

        // The hit is on the south face at z 1, and a use that changes the block returns CONSUME.
        assertEquals(InteractionResult.CONSUME, world.use(screwdriver, AT, Direction.SOUTH, 0.5, 0.5, 1));

        // The main hand holds the screwdriver, so the planks go to the first free hotbar slot.
        ItemStack returned = world.player.m_150109_().m_8020_(1);
        assertSame(item("minecraft:oak_planks"), returned.m_41720_());
        assertEquals(1, returned.m_41613_());
        assertFalse(be.hasDisguiseState());
        assertFalse(world.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED));
        // One use costs one point of damage.
        assertEquals(1, screwdriver.m_41773_());
    }

    /** A disguise block disguised with planks, the player's hands left empty. */
    private static DisguiseWorld disguised() {
        DisguiseWorld world = new DisguiseWorld();
        world.place("disguise_block");
        world.disguise("minecraft:oak_planks", 0.5, 1, 0.5);
        return world;
    }

    private static void unscrewFromOffHand(DisguiseWorld world) {
        ItemStack screwdriver = tool("iron_screwdriver");
        // With the screwdriver in the off hand, the empty main hand is the first place the planks
        // can go.
        world.player.m_21008_(InteractionHand.OFF_HAND, screwdriver);
        // The use is invoked directly with a hit on the south face of AT at z 1.
        world.player.f_8941_.m_7179_(world.player, world.level, screwdriver, InteractionHand.OFF_HAND,
                new BlockHitResult(new Vec3(0.5, 65.5, 1), Direction.SOUTH, AT, false));
    }

    /**
     * Slots from from to to - 1 each get one item. Slots 0 to 8 are the hotbar and 9 to 35 the
     * rest of the inventory, so fill(…, 0, 36, …) leaves no room.
     */
    private static void fill(Inventory inventory, int from, int to, String id) {
        for (int i = from; i < to; i++) inventory.m_6836_(i, new ItemStack(item(id)));
    }

    @Test
    void theDisguiseGoesToTheMainHandThenTheHotbarThenTheBackpackElseItIsDropped() {
        DisguiseWorld empty = disguised();
        unscrewFromOffHand(empty);
        assertEquals(1, empty.player.m_21205_().m_41613_(), "an empty main hand");
        assertSame(item("minecraft:oak_planks"), empty.player.m_21205_().m_41720_());

        DisguiseWorld same = disguised();
        ItemStack held = new ItemStack(item("minecraft:oak_planks"), 3);
        same.player.m_21008_(InteractionHand.MAIN_HAND, held);
        unscrewFromOffHand(same);
        // The returned plank joins the held stack: 3 + 1 = 4.
        assertEquals(4, held.m_41613_(), "the same item with room in the main hand");

        // A hotbar stack of the same item wins over an earlier empty slot.
        DisguiseWorld hotbar = disguised();
        Inventory inventory = hotbar.player.m_150109_();
        fill(inventory, 0, 1, "minecraft:stone");
        fill(inventory, 5, 6, "minecraft:oak_planks");
        unscrewFromOffHand(hotbar);
        assertEquals(2, inventory.m_8020_(5).m_41613_());
        // Slot 1 was free yet stays empty, because the matching stack in slot 5 took the plank.
        assertTrue(inventory.m_8020_(1).m_41619_());

        DisguiseWorld backpack = disguised();
        fill(backpack.player.m_150109_(), 0, 9, "minecraft:stone");
        unscrewFromOffHand(backpack);
        // With the hotbar full of stone, the plank goes to slot 9, the first backpack slot.
        assertSame(item("minecraft:oak_planks"), backpack.player.m_150109_().m_8020_(9).m_41720_());

        DisguiseWorld full = disguised();
        fill(full.player.m_150109_(), 0, 36, "minecraft:stone");
        unscrewFromOffHand(full);
        // With all 36 slots full, the plank is dropped as an item entity at the player's position,
        // and the block is cleared even though the plank could not be stored.
        ItemEntity dropped = (ItemEntity) full.level.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertSame(item("minecraft:oak_planks"), dropped.m_32055_().m_41720_());
        assertEquals(full.player.m_20182_(), dropped.m_20182_());
        assertFalse(full.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED));
    }

    @Test
    void theScrewdriverReturnsMultiTextureItemsInModeZeroAndKeepsDisguisedWhileASlotIsLeft() {
        DisguiseWorld world = new DisguiseWorld();
        world.level.m_46597_(AT, ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get().m_49966_());
        ItemStack floor = new ItemStack(item("common_oak_floor"));
        MultiTextureBlockItem.setPlacementMode(floor, 3);
        // The mode 3 floor fills the upper slot at y 0.75, and stone fills the lower slot at y
        // 0.25.
        world.use(floor, AT, Direction.SOUTH, 0.5, 0.75, 1);
        world.disguise("minecraft:stone", 0.5, 0.25, 1);

        world.use(tool("iron_screwdriver"), AT, Direction.SOUTH, 0.5, 0.75, 1);
        ItemStack returned = world.player.m_150109_().m_8020_(1);
        assertSame(item("common_oak_floor"), returned.m_41720_());
        // The returned floor item comes back in mode 0, whatever mode it was used in.
        assertEquals(0, MultiTextureBlockItem.getPlacementMode(returned));
        assertTrue(world.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED), "the lower slot is still filled");

        // Only after the lower slot is also cleared does DISGUISED turn false.
        world.use(tool("iron_screwdriver"), AT, Direction.SOUTH, 0.5, 0.25, 1);
        assertFalse(world.level.m_8055_(AT).m_61143_(RBPProperties.DISGUISED));
    }

    @Test
    void toolsPassWithoutWearWhereThereIsNothingToDo() {
        DisguiseWorld world = new DisguiseWorld();
        world.place("disguise_block");
        ItemStack screwdriver = tool("iron_screwdriver"), chisel = tool("iron_chisel"), hammer = tool("iron_hammer");
        // The screwdriver and the chisel both pass on an empty slot.
        assertEquals(InteractionResult.PASS, world.use(screwdriver, AT, Direction.SOUTH, 0.5, 0.5, 1), "screwdriver on an empty slot");
        assertEquals(InteractionResult.PASS, world.use(chisel, AT, Direction.SOUTH, 0.5, 0.5, 1), "chisel on an empty slot");
        world.disguise("minecraft:oak_planks", 0.5, 1, 0.5);
        // The chisel also passes on a disguise that has a single texture.
        assertEquals(InteractionResult.PASS, world.use(chisel, AT, Direction.SOUTH, 0.5, 0.5, 1), "a disguise with one texture");
        for (ItemStack tool : new ItemStack[] {screwdriver, chisel, hammer}) {
            // All three tools pass on plain stone at GROUND, and none of them takes damage. The
            // hammer is only ever used here, so its damage also stays 0.
            assertEquals(InteractionResult.PASS, world.use(tool, GROUND, Direction.UP, 0.5, 1, 0.5), "on stone");
            assertEquals(0, tool.m_41773_());
        }
        assertSame(Blocks.f_50705_.m_49966_(), ((DisguiseBlockEntity) world.level.m_7702_(AT)).getDisguiseState(0));
    }

    @Test
    void theHammerMovesTheOffsetAwayFromTheClickedFace() {
        DisguiseWorld world = new DisguiseWorld();
        DisguiseBlockEntity be = world.place("disguise_block");
        ItemStack hammer = tool("iron_hammer");

        assertEquals(InteractionResult.CONSUME, world.use(hammer, AT, Direction.SOUTH, 0.5, 0.5, 1));

        // A click on the south face moves the offset one step toward -z.
        assertEquals(-1, be.offset.getZ());
        assertTrue(world.level.m_8055_(AT).m_61143_(RBPProperties.MOVED));
        assertEquals(1, hammer.m_41773_());
    }

    @Test
    void theHammerPullsWhenSneakingAndWrapsToZeroPastFifteen() {
        DisguiseWorld world = new DisguiseWorld();
        DisguiseBlockEntity be = world.place("disguise_block");
        ItemStack hammer = tool("iron_hammer");
        // The UP and EAST clicks give -1 on y and on x. The sneaking clicks that follow add +1 to
        // each, back to 0, so MOVED clears.
        world.use(hammer, AT, Direction.UP, 0.5, 1, 0.5);
        world.use(hammer, AT, Direction.EAST, 1, 0.5, 0.5);
        assertEquals(-1, be.offset.getY());
        assertEquals(-1, be.offset.getX());
        world.player.setShiftKeyDown(true);
        world.use(hammer, AT, Direction.UP, 0.5, 1, 0.5);
        world.use(hammer, AT, Direction.EAST, 1, 0.5, 0.5);
        assertFalse(world.level.m_8055_(AT).m_61143_(RBPProperties.MOVED), "back at 0");
        world.player.setShiftKeyDown(false);
        // Fifteen clicks on the north face bring z to 15, and the sixteenth wraps it to 0, which
        // clears MOVED again.
        for (int i = 1; i <= 15; i++) world.use(hammer, AT, Direction.NORTH, 0.5, 0.5, 0);
        assertEquals(15, be.offset.getZ());
        world.use(hammer, AT, Direction.NORTH, 0.5, 0.5, 0);
        assertEquals(0, be.offset.getZ());
        assertFalse(world.level.m_8055_(AT).m_61143_(RBPProperties.MOVED));
        // Every click cost one point of damage: 2 + 2 + 15 + 1 = 20.
        assertEquals(20, hammer.m_41773_());
    }

    @Test
    void theChiselStepsTheDisguiseTextureAndTheClientAndASaveSeeIt() {
        DisguiseWorld world = new DisguiseWorld();
        DisguiseBlockEntity be = world.place("disguise_block");
        ItemStack floor = new ItemStack(item("common_oak_floor"));
        MultiTextureBlockItem.setPlacementMode(floor, 3);
        // Mode 3 stores texture 3. The chisel then steps it to 4.
        world.use(floor, AT, Direction.UP, 0.5, 1, 0.5);
        Level client = new Level(true);
        // A client-side level holds the same state, so the update packet has a block entity to
        // land in.
        client.m_46597_(AT, world.level.m_8055_(AT));
        ItemStack chisel = tool("iron_chisel");

        assertEquals(InteractionResult.CONSUME, world.use(chisel, AT, Direction.SOUTH, 0.5, 0.5, 1));
        ((ClientboundBlockEntityDataPacket) be.m_58483_()).deliverTo(client);

        assertEquals(4, be.getDisguiseState(0).m_61143_(RBPProperties.TEXTURE));
        assertEquals(1, chisel.m_41773_());
        DisguiseBlockEntity clientCopy = (DisguiseBlockEntity) client.m_7702_(AT);
        assertEquals(be.getDisguiseState(0), clientCopy.getDisguiseState(0));
        DisguiseBlockEntity loaded = new DisguiseBlockEntity(AT, world.level.m_8055_(AT));
        // A fresh block entity at the same position is given the data be saves, and it must hold
        // the same disguise.
        loaded.m_142466_(be.m_187482_());
        assertEquals(be.getDisguiseState(0), loaded.getDisguiseState(0));
    }

    @Test
    void theChiselStepsBackWhenSneakingAndWrapsAround() {
        DisguiseWorld world = new DisguiseWorld();
        DisguiseBlockEntity be = world.place("disguise_block");
        // Automatic mode at this position picks texture 1, so the sneaking chisel starts from 1.
        world.disguise("common_oak_floor", 0.5, 1, 0.5);
        ItemStack chisel = tool("iron_chisel");
        world.player.setShiftKeyDown(true);
        world.use(chisel, AT, Direction.SOUTH, 0.5, 0.5, 1);
        assertEquals(4, be.getDisguiseState(0).m_61143_(RBPProperties.TEXTURE), "back from 1 wraps to 4");
        world.player.setShiftKeyDown(false);
        world.use(chisel, AT, Direction.SOUTH, 0.5, 0.5, 1);
        assertEquals(1, be.getDisguiseState(0).m_61143_(RBPProperties.TEXTURE), "on from 4 wraps to 1");
        // Slot 1 was never filled and keeps the value of an empty slot through both chisel uses.
        assertSame(Blocks.f_50016_.m_49966_(), be.getDisguiseState(1));
    }
}
