/*
 * Drives the mod's building tools through Play's player and click helpers: a saw stripping a log,
 * with its sound, game event, advancement trigger and durability cost; a worn saw breaking; each
 * tool's maximum durability per tier; which enchantments the table offers and which books are
 * accepted; and the tooltip lines with and without shift. Play.load runs once for the class, and
 * the shift state, which Play holds outside the tests, is released after each one.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.init.ModItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The building tools' own rules: durability, allowed enchantments, the saw's stripping and the tooltips. */
class ToolsTest {
    /**
     * Prefix of the translation keys that the tooltip lines are compared against.
     */
    private static final String TIP = "tooltip.roberts_building_pack.item.";

    @BeforeAll
    static void load() {
        Play.load();
    }

    @AfterEach
    void releaseShift() {
        // Without this, a test that holds shift would change the tooltips that every later test
        // sees.
        Play.holdShift(false);
    }

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * level and sees only its own sounds and game events.
     */
    private final Level level = new Level(false);
    private final BlockPos log = new BlockPos(0, 64, 0);

    /** A player holding saw in front of an oak log. */
    private ServerPlayer sawyer(ItemStack saw) {
        // Sets the log block again on every call, so a test always starts from an unstripped log.
        level.m_46597_(log, Blocks.f_49999_.m_49966_());
        return Play.player(level, saw, 0);
    }

    @Test
    void theSawStripsALogAsAnAxeWouldAndSpendsOneDurability() {
        ItemStack saw = new ItemStack(ModItems.IRON_SAW.get());
        ServerPlayer player = sawyer(saw);

        // Clicking the log's top face with the saw succeeds with CONSUME.
        assertEquals(InteractionResult.CONSUME, Play.click(player, log, Direction.UP));

        // The log is replaced by another block, the saw's damage rises from 0 to 1, and one sound,
        // one game event and one advancement trigger are recorded.
        assertSame(Blocks.f_50010_, level.m_8055_(log).m_60734_());
        assertEquals(1, saw.m_41773_());
        assertSame(SoundEvents.f_11688_, level.getSounds().get(0).sound());
        assertSame(GameEvent.f_157792_, level.getGameEvents().get(0).event());
        // Takes the last fired trigger because that record lives in a static trigger and may
        // already hold entries from earlier tests.
        assertEquals(log, CriteriaTriggers.f_10562_.getFired().get(CriteriaTriggers.f_10562_.getFired().size() - 1).pos());

        // A second click on the block that was already replaced passes and leaves the damage at 1.
        assertEquals(InteractionResult.PASS, Play.click(player, log, Direction.UP));
        assertEquals(1, saw.m_41773_());
    }

    @Test
    void aWornSawBreaksInTheHandThatUsedIt() {
        ItemStack saw = new ItemStack(ModItems.GOLDEN_SAW.get());
        // Golden saws last 25 uses (see the durability map below), so at damage 24 one more use
        // reaches 25 and breaks the saw.
        saw.m_41721_(24);
        ServerPlayer player = sawyer(saw);

        Play.click(player, log, Direction.UP);

        // The broken saw's stack is now empty, and the player records a break in the main hand,
        // where sawyer placed it.
        assertTrue(saw.m_41619_());
        assertEquals(List.of(InteractionHand.MAIN_HAND), player.getBrokenHands());
    }

    @Test
    void durabilityIsTheTiersUsesTimesTheToolsRate() {
        // The expected values fit the tier's uses times a factor per tool, with the fraction
        // dropped: saw 0.8, chisel 1.2, hammer 1.5, screwdriver 1. For example, diamond 1561 × 0.8
        // = 1248.8 gives 1248, and golden 32 × 1.2 = 38.4 gives 38.
        Map<Supplier<Item>, Integer> expected = Map.ofEntries(
                Map.entry(ModItems.IRON_SAW::get, 200), Map.entry(ModItems.GOLDEN_SAW::get, 25),
                Map.entry(ModItems.DIAMOND_SAW::get, 1248), Map.entry(ModItems.NETHERITE_SAW::get, 1624),
                Map.entry(ModItems.IRON_CHISEL::get, 300), Map.entry(ModItems.GOLDEN_CHISEL::get, 38),
                Map.entry(ModItems.DIAMOND_CHISEL::get, 1873), Map.entry(ModItems.NETHERITE_CHISEL::get, 2437),
                Map.entry(ModItems.IRON_HAMMER::get, 375), Map.entry(ModItems.GOLDEN_HAMMER::get, 48),
                Map.entry(ModItems.DIAMOND_HAMMER::get, 2341), Map.entry(ModItems.NETHERITE_HAMMER::get, 3046),
                Map.entry(ModItems.IRON_SCREWDRIVER::get, 250), Map.entry(ModItems.GOLDEN_SCREWDRIVER::get, 32),
                Map.entry(ModItems.DIAMOND_SCREWDRIVER::get, 1561), Map.entry(ModItems.NETHERITE_SCREWDRIVER::get, 2031));
        // The item's name is the failure message, so a failing check names the tool whose
        // durability is wrong.
        expected.forEach((item, uses) -> assertEquals(uses, new ItemStack(item.get()).m_41776_(), item.get().toString()));
    }

    private static List<Enchantment> offeredAtTable(Item tool) {
        ItemStack stack = new ItemStack(tool);
        // Tests every enchantment in Enchantments.VANILLA in that map's order, so the expected
        // lists must follow the same order.
        return Enchantments.VANILLA.values().stream().filter(e -> tool.canApplyAtEnchantingTable(stack, e)).toList();
    }

    @Test
    void theEnchantingTableOffersEachToolOnlyItsAllowedEnchantments() {
        List<Enchantment> all = List.of(Enchantments.f_44977_, Enchantments.f_44985_, Enchantments.f_44986_, Enchantments.f_44962_);
        // The hammer and the screwdriver get the saw's and chisel's list without its first entry.
        List<Enchantment> noSharpness = List.of(Enchantments.f_44985_, Enchantments.f_44986_, Enchantments.f_44962_);
        assertEquals(all, offeredAtTable(ModItems.DIAMOND_SAW.get()));
        assertEquals(all, offeredAtTable(ModItems.DIAMOND_CHISEL.get()));
        assertEquals(noSharpness, offeredAtTable(ModItems.DIAMOND_HAMMER.get()));
        assertEquals(noSharpness, offeredAtTable(ModItems.DIAMOND_SCREWDRIVER.get()));
    }

    @Test
    void aBookIsAcceptedOnlyWhenEveryReadableEnchantmentOnItIsAllowed() {
        Item hammer = ModItems.IRON_HAMMER.get();
        ItemStack tool = new ItemStack(hammer);
        ItemStack mending = EnchantedBookItem.createForEnchantment(Enchantments.f_44962_, 1);
        assertTrue(hammer.isBookEnchantable(tool, mending));
        // The hammer rejects this book, yet the saw accepts the same book for the hammer's stack,
        // so the result follows the item the method is called on, not the stack passed in.
        assertFalse(hammer.isBookEnchantable(tool, EnchantedBookItem.createForEnchantment(Enchantments.f_44977_, 2)));
        assertTrue(ModItems.IRON_SAW.get().isBookEnchantable(tool, EnchantedBookItem.createForEnchantment(Enchantments.f_44977_, 2)));

        ItemStack mixed = EnchantedBookItem.createForEnchantment(Enchantments.f_44986_, 3);
        EnchantedBookItem.addEnchantment(mixed, Enchantments.f_44977_, 1);
        // A book with one allowed and one disallowed enchantment is rejected; every enchantment on
        // it must be allowed.
        assertFalse(hammer.isBookEnchantable(tool, mixed));

        // An entry whose id cannot be read as a resource location is skipped, so the book with
        // only one readable allowed enchantment still passes.
        CompoundTag unreadable = new CompoundTag();
        unreadable.m_128359_("id", "Not An Id!");
        EnchantedBookItem.m_41163_(mending).add(unreadable);
        assertTrue(hammer.isBookEnchantable(tool, mending));
        // A new plain stack of a vanilla item has no enchantments stored, and it is rejected, so
        // having no enchantments does not count as all of them allowed.
        assertFalse(hammer.isBookEnchantable(tool, new ItemStack(Items.f_42690_)));
    }

    /** The tooltip's lines after the name, each translated line as its key. */
    private static List<String> tooltip(Supplier<Item> item) {
        // Tooltip lines are built with no player; skip(1) drops the name line, and each
        // translatable line is turned into its key while other lines, such as the " " spacer, keep
        // their text.
        return new ItemStack(item.get()).m_41651_(null, TooltipFlag.NORMAL).stream().skip(1)
                .map(c -> c instanceof MutableComponent m && m.getKey() != null ? m.getKey() : c.getString()).toList();
    }

    @Test
    void toolTooltipsShowTheHintWithoutShiftAndTheirDescriptionWithIt() {
        List<Supplier<Item>> tools = List.of(ModItems.GOLDEN_HAMMER::get, ModItems.GOLDEN_CHISEL::get, ModItems.GOLDEN_SAW::get,
                ModItems.GOLDEN_SCREWDRIVER::get);
        for (Supplier<Item> tool : tools) {
            // Without shift, all four golden tools show the same hint, a blank line and the
            // show-more line.
            assertEquals(List.of(TIP + "woodwork_tools_tip", " ", TIP + "show_more_info"), tooltip(tool));
        }
        // With shift the hint is replaced by each tool's own description; only the hammer adds a
        // blank line and a note section after it.
        Play.holdShift(true);
        assertEquals(List.of(TIP + "hammer_desc_1", TIP + "hammer_desc_2", " ", TIP + "note", TIP + "hammer_note_1", TIP + "hammer_note_2"),
                tooltip(tools.get(0)));
        assertEquals(List.of(TIP + "chisel_desc_1", TIP + "chisel_desc_2"), tooltip(tools.get(1)));
        assertEquals(List.of(TIP + "saw_desc"), tooltip(tools.get(2)));
        assertEquals(List.of(TIP + "screwdriver_desc"), tooltip(tools.get(3)));
    }
}
