/*
 * Runs the mod's data generation into a JUnit temporary directory through ModLoader.runData, then
 * checks the files it wrote. The checks cover the number of stonecutting recipe files, the exact
 * JSON of one recipe, which directions of stonecutting pairs exist, and one recipe advancement.
 * They also cover the sizes and some members of three block tag files. read parses a whole file
 * into a JsonObject, and values returns a tag file's "values" array as strings.
 */
package com.mirazo.robertsbuildingpack.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;

import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A data run fires GatherDataEvent; the mod's recipe and block tag providers write their JSON. */
class DataGenerationTest {
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static List<String> values(Path tag) throws IOException {
        // getAsString throws for any element that is not a JSON string or a single-element array.
        return read(tag).getAsJsonArray("values").asList().stream().map(v -> v.getAsString()).toList();
    }

    @Test
    void aDataRunWritesTheStonecuttingRecipesAndTheBlockTags(@TempDir Path out) throws IOException {
        List<Path> written = ModLoader.runData(RobertsBuildingPackMod.class, out);

        Path recipes = out.resolve("data/minecraft/recipes");
        Path tags = out.resolve("data/minecraft/tags/blocks");
        // Only files directly inside the recipes directory are counted, so the advancement files
        // under advancements/recipes are left out of the 148.
        assertEquals(148, written.stream().filter(p -> p.getParent().equals(recipes)).count());
        JsonObject recipe = read(recipes.resolve("oak_planks_stonecutting_common_oak_floor.json"));
        // The recipe is compared through its serialized form, so key order and compact formatting
        // have to match exactly.
        assertEquals("{\"type\":\"minecraft:stonecutting\",\"ingredient\":{\"item\":\"minecraft:oak_planks\"},"
                + "\"result\":\"roberts_building_pack:common_oak_floor\",\"count\":1}", recipe.toString());
        // The tile pair is written in both directions, while the fishbone jungle floor recipe
        // exists only toward jungle planks and not the reverse.
        assertTrue(Files.exists(recipes.resolve("tile_a_006_stonecutting_base_tile.json")));
        assertTrue(Files.exists(recipes.resolve("base_tile_stonecutting_tile_a_006.json")));
        assertTrue(Files.exists(recipes.resolve("fishbone_jungle_floor_2_stonecutting_jungle_planks.json")));
        assertFalse(Files.exists(recipes.resolve("jungle_planks_stonecutting_fishbone_jungle_floor_2.json")));
        assertTrue(Files.exists(out.resolve("data/minecraft/advancements/recipes/building_blocks/oak_planks_stonecutting_common_oak_floor.json")));

        List<String> pickaxe = values(tags.resolve("mineable/pickaxe.json"));
        List<String> axe = values(tags.resolve("mineable/axe.json"));
        List<String> stoneTool = values(tags.resolve("needs_stone_tool.json"));
        // Expected sizes: 75 pickaxe entries, 19 axe entries and 71 needing a stone tool.
        assertEquals(List.of(75, 19, 71), List.of(pickaxe.size(), axe.size(), stoneTool.size()));
        assertTrue(pickaxe.containsAll(List.of("roberts_building_pack:grout", "roberts_building_pack:downlight")));
        assertTrue(stoneTool.contains("roberts_building_pack:tile_b_011"));
        // The office chair is expected in the axe tag but not in the stone-tool tag.
        assertFalse(stoneTool.contains("roberts_building_pack:office_chair_black"));
        assertTrue(axe.containsAll(List.of("roberts_building_pack:fishbone_oak_floor", "roberts_building_pack:office_chair_black",
                "roberts_building_pack:disguise_stair")));
        assertFalse(pickaxe.contains("roberts_building_pack:common_oak_floor"));
    }
}
