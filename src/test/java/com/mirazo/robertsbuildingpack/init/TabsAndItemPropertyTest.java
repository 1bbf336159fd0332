/*
 * Checks the mod, loaded once through Play.load, in three ways: each of the four creative tabs
 * must list exactly the expected item ids in order, only the multi-texture block items may get the
 * display_texture model property, and that property's value must follow the stack's placement mode
 * and the level's game time. Expected id lists are built by expanding "*" patterns and compared in
 * order with the registry names of the tabs' stacks.
 */
package com.mirazo.robertsbuildingpack.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The creative tabs' contents and the display_texture item model property. */
class TabsAndItemPropertyTest {
    private static final ResourceLocation DISPLAY_TEXTURE = new ResourceLocation("roberts_building_pack", "display_texture");

    @BeforeAll
    static void load() {
        Play.load();
    }

    /**
     * Replaces every "*" in the pattern with each value in turn, keeping their order, e.g.
     * each("*_brick", "white", "red") gives ["white_brick", "red_brick"]; order matters because
     * assertEquals compares lists element by element.
     */
    private static List<String> each(String pattern, String... values) {
        return Stream.of(values).map(v -> pattern.replace("*", v)).toList();
    }

    /**
     * Maps each stack to the path part of its item's registry key, without the namespace, so the
     * result compares with plain names such as "grout".
     */
    private static List<String> ids(List<ItemStack> stacks) {
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void creativeTabsListTheirItemsInModTabsOrderWithMultiTextureItemsInMode0() {
        List<String> building = new ArrayList<>(each("*_brick_wall", "white", "red", "yellow", "cyan", "brown"));
        for (String pattern : List.of("common_*_floor", "fishbone_*_floor")) {
            building.addAll(each(pattern, "oak", "spruce", "birch", "jungle", "acacia", "dark_oak"));
        }
        // A bare "*" copies the names unchanged, so the base tile and tile_a_1 to tile_a_5 go in
        // with one call.
        building.addAll(each("*", "base_tile", "tile_a_1", "tile_a_2", "tile_a_3", "tile_a_4", "tile_a_5"));
        // Gives tile_a_006 up to tile_a_015; these ids are zero-padded unlike tile_a_1 to
        // tile_a_5, and the test expects them exactly as they stand.
        building.addAll(each("tile_a_0*", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15"));
        // Seven unpadded ids, tile_b_1 to tile_b_7, then padded ones from tile_b_008 to
        // tile_b_015.
        building.addAll(each("tile_b_*", "1", "2", "3", "4", "5", "6", "7", "008", "009", "010", "011", "012", "013", "014", "015"));
        building.addAll(each("tile_*", "c_1", "c_002", "c_3", "c_4", "d_1", "d_2", "d_3", "d_4"));
        // The five quartz blocks come once per colour, all yellow ones before all brown ones.
        for (String colour : List.of("yellow", "brown")) {
            building.addAll(each(colour + "_*", "quartz_block", "smooth_quartz", "quartz_brick", "chiseled_quartz_block", "quartz_pillar"));
        }
        building.add("grout");
        building.addAll(each("*_painted_wall", "white", "light_gray", "gray", "black", "brown", "red", "orange", "yellow", "lime",
                "green", "cyan", "light_blue", "blue", "purple", "magenta", "pink"));
        List<String> disguise = new ArrayList<>(each("disguise_*", "block", "stair"));
        disguise.addAll(each("disguise_horizontal_*_slab", "half", "quarter", "one_eighth", "one_sixteenth"));
        disguise.addAll(each("disguise_vertical_*_slab", "half", "quarter", "one_eighth", "one_sixteenth"));
        disguise.addAll(each("disguise_pillar_*_16", "12_12", "8_8", "4_4", "2_2"));
        List<String> tools = new ArrayList<>(List.of("screw"));
        tools.addAll(each("*_brick", "white", "red", "yellow", "cyan", "brown"));
        tools.addAll(List.of("yellow_quartz", "brown_quartz", "simple_woodworking_bench"));
        for (String tier : List.of("iron", "golden", "diamond")) {
            tools.addAll(each(tier + "_*", "saw_blade", "chisel_blade", "hammer_top", "screwdriver_head", "saw", "chisel", "hammer", "screwdriver"));
        }
        tools.addAll(each("netherite_*", "saw", "chisel", "hammer", "screwdriver"));

        // Kept in a variable because the same stacks are checked again below for their
        // placement-mode tag.
        List<ItemStack> buildingStacks = ModTabs.BUILDING_MATERIALS.get().buildDisplayItems();
        assertEquals(building, ids(buildingStacks));
        assertEquals(List.of("office_chair_white", "office_chair_gray", "office_chair_black", "downlight"),
                ids(ModTabs.FURNITURE.get().buildDisplayItems()));
        assertEquals(disguise, ids(ModTabs.DISGUISE_BLOCKS.get().buildDisplayItems()));
        assertEquals(tools, ids(ModTabs.TOOLS.get().buildDisplayItems()));

        List<ItemStack> multi = buildingStacks.stream().filter(s -> s.m_41720_() instanceof MultiTextureBlockItem).toList();
        // The building tab holds 24 multi-texture items, the same count the registry check in the
        // next test expects.
        assertEquals(24, multi.size());
        // Reading an absent int tag also gives 0, so this check alone cannot tell a stored 0 from
        // no tag; the next line checks that the key is really present.
        multi.forEach(s -> assertEquals(0, s.m_41783_().m_128451_(MultiTextureBlockItem.PLACEMENT_MODE), s.toString()));
        multi.forEach(s -> assertTrue(s.m_41783_().m_128441_(MultiTextureBlockItem.PLACEMENT_MODE), s.toString()));
    }

    @Test
    void clientSetupGivesDisplayTextureToTheMultiTextureItemsOnly() {
        // Collects every registered item for which a display_texture property function is
        // registered.
        List<Item> withProperty = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> ItemProperties.m_117829_(item, DISPLAY_TEXTURE) != null).toList();
        List<Item> multiTexture = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof MultiTextureBlockItem).toList();
        assertEquals(24, withProperty.size());
        // Comparing whole lists means the same items in the same registry order, so no
        // non-multi-texture item may carry the property.
        assertEquals(multiTexture, withProperty);
    }

    @Test
    void displayTextureFollowsTheModeAndCyclesEverySecondInMode0() {
        // Builds a fresh TILE_A_009 stack with the given placement mode each time, so no mode
        // carries over between checks.
        Function<Integer, ItemStack> tile = mode -> {
            ItemStack stack = new ItemStack(ModItems.TILE_A_009.get());
            MultiTextureBlockItem.setPlacementMode(stack, mode);
            return stack;
        };
        ClientLevel level = new ClientLevel();
        // A positive mode is returned as the property value directly.
        assertEquals(5F, ItemProperties.getValue(tile.apply(5), DISPLAY_TEXTURE, level, null, 0));
        // A negative mode gives 1.
        assertEquals(1F, ItemProperties.getValue(tile.apply(-2), DISPLAY_TEXTURE, level, null, 0));
        // In mode 0 the expected values fit floor(tick / 20) mod 6 + 1: tick 19 gives 0 + 1 = 1,
        // tick 45 gives 2 + 1 = 3, tick 119 gives 5 + 1 = 6 and tick 120 gives 6 mod 6 + 1 = 1, so
        // the texture changes each second and repeats after six.
        float[] expected = {1, 1, 2, 3, 6, 1};
        long[] ticks = {0, 19, 20, 45, 119, 120};
        for (int i = 0; i < ticks.length; i++) {
            level.setGameTime(ticks[i]);
            assertEquals(expected[i], ItemProperties.getValue(tile.apply(0), DISPLAY_TEXTURE, level, null, 0), "tick " + ticks[i]);
        }
        // A floor stack whose mode was never set gives 2 at tick 20, the same value as a tile in
        // mode 0.
        level.setGameTime(20);
        assertEquals(2F, ItemProperties.getValue(new ItemStack(ModItems.COMMON_OAK_FLOOR.get()), DISPLAY_TEXTURE, level, null, 0));
    }
}
