/*
 * Exercises the woodworking bench through the Bench helpers: one item places a two-block bench,
 * and the left half's block entity holds nine stored slots. A menu joins those slots to a result
 * slot and the player's inventory. Stored items travel with the item in its TAG_ITEMS tag, written
 * by ContainerHelper. benchHolding builds such a tag, placing loads it into the left entity, and
 * breaking writes it back onto the single dropped item. Crafting tests fill the bench, either
 * directly or by quick-moving inventory stacks, then click menu slot 0 and check what was used up.
 */
package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchMenu;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;

/** The bench as a player uses it: placing, opening, crafting and breaking. */
class WoodworkingBenchTest {
    /**
     * Looks the entity up in the player's own level. The cast gives null when no block entity is
     * there, and throws ClassCastException when a different kind of block entity is there.
     */
    private static WoodworkingBenchBlockEntity entity(ServerPlayer player, BlockPos pos) {
        return (WoodworkingBenchBlockEntity) player.m_9236_().m_7702_(pos);
    }

    /**
     * The stacks fill slots 0 upward, and the other slots up to nine stay empty; more than nine
     * arguments would make items.set throw.
     */
    private static ItemStack benchHolding(ItemStack... stored) {
        ItemStack bench = new ItemStack(ModItems.SIMPLE_WOODWORKING_BENCH.get());
        // Nine matches the bench store, which appears as menu slots 1 to 9.
        NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);
        for (int i = 0; i < stored.length; i++) {
            items.set(i, stored[i]);
        }
        CompoundTag tag = new CompoundTag();
        ContainerHelper.m_18973_(tag, items);
        bench.m_41700_(WoodworkingBenchBlockEntity.TAG_ITEMS, tag);
        return bench;
    }

    @Test
    void placingTheBenchPutsTheLeftHalfWhereClickedAndTheRightHalfClockwiseWithTheStoredItems() {
        ServerPlayer player = Bench.player();
        ItemStack bench = benchHolding(new ItemStack(Items.f_42647_, 5));

        assertTrue(Bench.place(player, Bench.LEFT, bench).m_19077_());

        Level level = player.m_9236_();
        BlockState left = level.m_8055_(Bench.LEFT);
        BlockState right = level.m_8055_(Bench.RIGHT);
        assertSame(ModBlocks.SIMPLE_WOODWORKING_BENCH.get(), left.m_60734_());
        assertEquals(DeskPart.LEFT, left.m_61143_(RBPProperties.DESKPART));
        assertEquals(DeskPart.RIGHT, right.m_61143_(RBPProperties.DESKPART));
        assertEquals(Direction.NORTH, left.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Direction.NORTH, right.m_61143_(HorizontalDirectionalBlock.f_54117_));
        // The five stored items must come back in slot 0 of the left half's entity. The held item
        // stack is expected to be used up by the placement.
        assertEquals(5, entity(player, Bench.LEFT).m_8020_(0).m_41613_());
        assertTrue(entity(player, Bench.LEFT).m_8020_(0).m_150930_(Items.f_42647_));
        assertTrue(bench.m_41619_());
    }

    @Test
    void placingIsRefusedWhenTheRightSideCannotBeReplaced() {
        ServerPlayer player = Bench.player();
        // Stone at RIGHT blocks the second half. Placement answers FAIL, leaves LEFT empty and
        // does not use up the item.
        player.m_9236_().m_46597_(Bench.RIGHT, Blocks.f_50069_.m_49966_());
        ItemStack bench = new ItemStack(ModItems.SIMPLE_WOODWORKING_BENCH.get());

        assertEquals(InteractionResult.FAIL, Bench.place(player, Bench.LEFT, bench));
        assertTrue(player.m_9236_().m_8055_(Bench.LEFT).m_60795_());
        assertEquals(1, bench.m_41613_());
    }

    @Test
    void rightClickingTheRightHalfOpensTheLeftHalfsBenchWithItsSlotsAndSortedRecipes() {
        ServerPlayer player = Bench.player();
        // Clicking the right half must open the menu backed by the left half's entity, as the
        // container check on client slot 1 shows.
        WoodworkingBenchMenu menu = Bench.open(player, Bench.RIGHT);

        NetworkHooks.OpenedScreen opened = NetworkHooks.getOpenScreen(player);
        assertSame(menu, player.f_36096_);
        // Opening is counted once in the player's statistics.
        assertEquals(1, player.getStat(Stats.f_12978_));
        // Each recipe's sort index equals its position in the list, so the 14 recipes arrive
        // ordered by sort index, from the disguise block first to the pillar last.
        assertEquals(14, menu.getRecipes().size());
        for (int i = 0; i < 14; i++) {
            assertEquals(i, menu.getRecipes().get(i).getSortIndex());
        }
        assertSame(ModItems.DISGUISE_BLOCK.get(), menu.getRecipes().get(0).getResult().m_41720_());
        assertSame(ModItems.DISGUISE_PILLAR_2_2_16.get(), menu.getRecipes().get(13).getResult().m_41720_());
        WoodworkingBenchMenu clientMenu = (WoodworkingBenchMenu) opened.clientMenu();
        assertEquals(menu.getRecipes(), clientMenu.getRecipes());
        assertSame(entity(player, Bench.LEFT), clientMenu.m_38853_(1).f_40218_);

        // 0 the result, 1-9 the bench (the left half's entity), 10-36 the inventory, 37-45 the hotbar
        List<Slot> slots = menu.f_38839_;
        // 46 = 1 result + 9 bench + 27 main inventory + 9 hotbar.
        assertEquals(46, slots.size());
        assertEquals(134, slots.get(0).f_40220_);
        assertEquals(64, slots.get(0).f_40221_);
        assertSame(ModItems.DISGUISE_BLOCK.get(), slots.get(0).m_7993_().m_41720_());
        Inventory inventory = player.m_150109_();
        for (int i = 1; i < 46; i++) {
            Slot slot = slots.get(i);
            assertSame(i <= 9 ? entity(player, Bench.LEFT) : inventory, slot.f_40218_, "slot " + i);
            // Bench slots 1 to 9 map to entity slots 0 to 8, and main-inventory slots 10 to 36 map
            // to inventory slots 9 to 35. Hotbar slots 37 to 45 map back to inventory slots 0 to
            // 8; for example, menu slot 37 is inventory slot 0.
            assertEquals(i <= 9 ? i - 1 : i <= 36 ? i - 1 : i - 37, slot.m_150661_(), "slot " + i);
            // The x position is 8 + column × 18. For bench and main-inventory slots the column is
            // (i - 1) % 9, so slot 20 gives 8 + 1 × 18 = 26; hotbar slots use i - 37.
            assertEquals(8 + (i <= 36 ? (i - 1) % 9 : i - 37) * 18, slot.f_40220_, "slot " + i);
            // The bench row sits at y 86 and the hotbar at 166. Main-inventory rows step by 18
            // from 108: slot 28 gives (28 - 10) / 9 = 2, so y = 108 + 36 = 144.
            assertEquals(i <= 9 ? 86 : i <= 36 ? 108 + (i - 10) / 9 * 18 : 166, slot.f_40221_, "slot " + i);
        }
    }

    @Test
    void takingTheResultUsesUpTheIngredientsAndRefillsTheResult() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchMenu menu = Bench.open(player, Bench.LEFT);
        Inventory inventory = player.m_150109_();
        // Inventory slots 9 and 10 are menu slots 10 and 11, so the two quick moves put 4 items
        // and 3 screws into the bench. One craft then empties the first stack and leaves 2 screws.
        inventory.m_6836_(9, new ItemStack(Items.f_42647_, 4));
        inventory.m_6836_(10, new ItemStack(ModItems.SCREW.get(), 3));
        menu.click(10, 0, ClickType.QUICK_MOVE, player);
        menu.click(11, 0, ClickType.QUICK_MOVE, player);
        player.m_9236_().setGameTime(1);

        menu.click(0, 0, ClickType.PICKUP, player);

        assertSame(ModItems.DISGUISE_BLOCK.get(), menu.m_142621_().m_41720_());
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        assertEquals(2, menu.m_38853_(2).m_7993_().m_41613_());
        assertSame(ModItems.DISGUISE_BLOCK.get(), menu.m_38853_(0).m_7993_().m_41720_());
        // Taking the result is expected to record exactly one sound.
        assertEquals(1, player.m_9236_().getSounds().size());
    }

    @Test
    void theResultStaysWhileAnIngredientIsShort() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchMenu menu = Bench.open(player, Bench.LEFT);
        WoodworkingBenchBlockEntity bench = entity(player, Bench.LEFT);
        bench.m_6836_(0, new ItemStack(Items.f_42647_, 3));
        bench.m_6836_(1, new ItemStack(ModItems.SCREW.get(), 1));

        menu.click(0, 0, ClickType.PICKUP, player);
        // With one unit short, neither a pickup nor a quick move on the result takes anything: the
        // cursor stays empty, the bench keeps 3, and the inventory stays empty.
        menu.click(0, 0, ClickType.QUICK_MOVE, player);

        assertTrue(menu.m_142621_().m_41619_());
        assertEquals(3, bench.m_8020_(0).m_41613_());
        assertTrue(player.m_150109_().m_7983_());
    }

    @Test
    void shiftClickingTheResultCraftsWhileIngredientsLastTakingThemAcrossStacks() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchMenu menu = Bench.open(player, Bench.LEFT);
        WoodworkingBenchBlockEntity bench = entity(player, Bench.LEFT);
        bench.m_6836_(0, new ItemStack(Items.f_42647_, 2));
        bench.m_6836_(1, new ItemStack(ModItems.SCREW.get(), 5));
        bench.m_6836_(2, new ItemStack(Items.f_42700_, 7));

        menu.click(0, 0, ClickType.QUICK_MOVE, player);

        // reverse into 10-45: the crafted blocks land in the last hotbar slot (menu slot 45)
        ItemStack crafted = player.m_150109_().m_8020_(8);
        assertSame(ModItems.DISGUISE_BLOCK.get(), crafted.m_41720_());
        // The stacks in slots 0 and 2 both count toward the ingredient and hold 9 units between
        // them. Two crafts use 8, leaving 1 in slot 2, and the screws drop from 5 to 3.
        assertEquals(2, crafted.m_41613_());
        assertTrue(bench.m_8020_(0).m_41619_());
        assertEquals(3, bench.m_8020_(1).m_41613_());
        assertEquals(1, bench.m_8020_(2).m_41613_());
    }

    @Test
    void withAFullInventoryShiftClickingTheResultPutsNothingInTheBench() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchMenu menu = Bench.open(player, Bench.LEFT);
        WoodworkingBenchBlockEntity bench = entity(player, Bench.LEFT);
        bench.m_6836_(0, new ItemStack(Items.f_42647_, 4));
        bench.m_6836_(1, new ItemStack(ModItems.SCREW.get(), 5));
        // All 36 inventory slots are filled with full stacks, so the crafted result has nowhere to
        // go. It must not be put into bench slot 8, and the ingredients stay untouched.
        for (int i = 0; i < 36; i++) {
            player.m_150109_().m_6836_(i, new ItemStack(Items.f_42700_, 64));
        }

        menu.click(0, 0, ClickType.QUICK_MOVE, player);

        assertTrue(bench.m_8020_(8).m_41619_());
        assertEquals(4, bench.m_8020_(0).m_41613_());
    }

    @Test
    void shiftClickMovesStacksBetweenStorageAndInventoryUpToTheLastSlots() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchMenu menu = Bench.open(player, Bench.LEFT);
        WoodworkingBenchBlockEntity bench = entity(player, Bench.LEFT);
        Inventory inventory = player.m_150109_();
        bench.m_6836_(8, new ItemStack(Items.f_42647_, 1));
        inventory.m_6836_(20, new ItemStack(Items.f_42647_, 2));
        bench.m_6836_(0, new ItemStack(ModItems.SCREW.get(), 1));
        inventory.m_6836_(8, new ItemStack(ModItems.SCREW.get(), 2));

        // Menu slot 21 is inventory slot 20, and its 2 items merge into bench slot 8, which
        // already holds 1, giving 3 in menu slot 9. Menu slot 1 holds the bench's single screw,
        // which joins the 2 in inventory slot 8 to give 3 in menu slot 45.
        menu.click(21, 0, ClickType.QUICK_MOVE, player);
        menu.click(1, 0, ClickType.QUICK_MOVE, player);

        assertEquals(3, menu.m_38853_(9).m_7993_().m_41613_());
        assertTrue(inventory.m_8020_(20).m_41619_());
        assertEquals(3, menu.m_38853_(45).m_7993_().m_41613_());
        assertTrue(bench.m_8020_(0).m_41619_());
    }

    @Test
    void breakingTheLeftHalfRemovesBothAndDropsOneBenchCarryingTheItems() {
        ServerPlayer player = Bench.player();
        Bench.place(player, Bench.LEFT, benchHolding(new ItemStack(ModItems.SCREW.get(), 6)));

        // Breaking the left half must clear both halves and drop one bench item. Placing that item
        // again restores the 6 screws.
        assertTrue(player.f_8941_.m_9280_(Bench.LEFT));

        Level level = player.m_9236_();
        assertTrue(level.m_8055_(Bench.LEFT).m_60795_());
        assertTrue(level.m_8055_(Bench.RIGHT).m_60795_());
        ItemStack drop = onlyDrop(level);
        assertSame(ModItems.SIMPLE_WOODWORKING_BENCH.get(), drop.m_41720_());
        Bench.place(player, Bench.LEFT, drop);
        assertEquals(6, entity(player, Bench.LEFT).m_8020_(0).m_41613_());
    }

    @Test
    void breakingTheRightHalfDropsTheLeftHalfsItemsAndAnEmptyBenchDropsAPlainItem() {
        ServerPlayer player = Bench.player();
        Bench.place(player, Bench.LEFT, benchHolding(ItemStack.f_41583_, new ItemStack(ModItems.SCREW.get(), 6)));
        // Breaking the right half drops the left half's items, kept at the same slot index 1
        // inside TAG_ITEMS. A bench placed from a plain item and then broken is expected to drop
        // an item for which m_41782_ is false.
        player.f_8941_.m_9280_(Bench.RIGHT);
        assertTrue(player.m_9236_().m_8055_(Bench.LEFT).m_60795_());
        CompoundTag stored = onlyDrop(player.m_9236_()).m_41737_(WoodworkingBenchBlockEntity.TAG_ITEMS);
        assertNotNull(stored);
        NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);
        ContainerHelper.m_18980_(stored, items);
        assertEquals(6, items.get(1).m_41613_());

        ServerPlayer other = Bench.player();
        Bench.place(other, Bench.LEFT, new ItemStack(ModItems.SIMPLE_WOODWORKING_BENCH.get()));
        other.f_8941_.m_9280_(Bench.RIGHT);
        assertFalse(onlyDrop(other.m_9236_()).m_41782_());
    }

    /**
     * Collects every ItemEntity in the level, fails unless there is exactly one, and returns its
     * stack.
     */
    private static ItemStack onlyDrop(Level level) {
        List<ItemEntity> drops = level.getEntities().stream()
                .filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
        assertEquals(1, drops.size());
        return drops.get(0).m_32055_();
    }
}
