/*
 * Loads the mod once through ModLoader.load and checks that it registered what it declares. For
 * blocks, items and tabs, a reflective helper walks each holder's public fields and requires every
 * RegistryObject to resolve to the same object the Forge registry returns for its id, so a newly
 * added public entry is checked without editing the test. The block entity types, menu, recipe
 * type, serializer, tab count and the disguise geometry loader are then checked one by one against
 * the registries and the loaded mod.
 */
package com.mirazo.robertsbuildingpack;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.init.ModMenus;
import com.mirazo.robertsbuildingpack.init.ModRecipeTypes;
import com.mirazo.robertsbuildingpack.init.ModTabs;
import com.mirazo.robertsbuildingpack.block.disguise.DisguiseModelLoader;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.LoadedMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Loads the mod through the stand-in loader, as ExampleHost does, and checks what it registered. */
class ModLoadTest {
    @Test
    void loadRegistersEveryPartOfTheMod() throws Exception {
        LoadedMod mod = ModLoader.load(RobertsBuildingPackMod.class);

        assertAllRegistered(ModBlocks.class, ForgeRegistries.BLOCKS);
        assertAllRegistered(ModItems.class, ForgeRegistries.ITEMS);
        assertAllRegistered(ModTabs.class, ForgeRegistries.CREATIVE_MODE_TABS);
        // List equality compares in order, so the two block entity types must be registered
        // disguise_block first, then woodworking_bench.
        assertEquals(List.of(new ResourceLocation(RobertsBuildingPackMod.MODID, "disguise_block"), new ResourceLocation(RobertsBuildingPackMod.MODID, "woodworking_bench")),
                mod.getRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertSame(ModMenus.WOODWORKING_BENCH.get(), ForgeRegistries.MENU_TYPES.getValue(ModMenus.WOODWORKING_BENCH.getId()));
        assertSame(ModRecipeTypes.WOODWORKING_BENCH.get(), ForgeRegistries.RECIPE_TYPES.getValue(ModRecipeTypes.WOODWORKING_BENCH.getId()));
        // The serializer is looked up by an id built here rather than by its holder's id, so it
        // must sit under the mod id with the path woodworking_bench.
        assertSame(ModRecipeTypes.WOODWORKING_BENCH_SERIALIZER.get(),
                ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(RobertsBuildingPackMod.MODID, "woodworking_bench")));
        assertEquals(4, mod.getRegistered(ForgeRegistries.CREATIVE_MODE_TABS).size());
        assertInstanceOf(DisguiseModelLoader.class, mod.getGeometryLoadersEvent().getLoaders()
                .get(new ResourceLocation(RobertsBuildingPackMod.MODID, "disguise_model_loader")));
    }

    private static void assertAllRegistered(Class<?> holder, IForgeRegistry<?> registry) throws Exception {
        // getFields returns only public fields, and field.get(null) throws for any instance field,
        // so every public field of a holder must be static; fields of other types are skipped, and
        // the entry id is the failure message.
        for (Field field : holder.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> entry) {
                assertSame(entry.get(), registry.getValue(entry.getId()), entry.getId().toString());
            }
        }
    }
}
