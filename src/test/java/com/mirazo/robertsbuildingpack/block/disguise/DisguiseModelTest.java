/*
 * Checks that baked disguise models draw the expected sprites, positions and tints. The bake
 * helper reads each shape's unbaked model through the registered geometry loader and bakes it. The
 * tests then ask the baked model for quads, passing model data that comes either from a real
 * interaction (the block entity's getModelData) or from a ModelData built by hand. Vertex values
 * are read back through at, which treats each vertex as eight ints and reinterprets one of them as
 * a float. Each test constructs a DisguiseWorld before baking, even where the instance is then
 * discarded.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import static com.mirazo.robertsbuildingpack.block.disguise.DisguiseWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.block.disguise.bakedModels.BakedDisguiseBlockModel;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class DisguiseModelTest {
    /**
     * Sixteen ids. Each one is both a block registry name under the mod's namespace and a model
     * path under block/, and bake and the registry lookup in the second test depend on this.
     */
    private static final List<String> SHAPES = List.of("disguise_block", "disguise_stair",
            "disguise_horizontal_half_slab", "disguise_horizontal_quarter_slab", "disguise_horizontal_one_eighth_slab",
            "disguise_horizontal_one_sixteenth_slab", "disguise_vertical_half_slab", "disguise_vertical_quarter_slab",
            "disguise_vertical_one_eighth_slab", "disguise_vertical_one_sixteenth_slab", "disguise_double_horizontal_half_slab",
            "disguise_double_vertical_half_slab", "disguise_pillar_12_12_16", "disguise_pillar_8_8_16", "disguise_pillar_4_4_16",
            "disguise_pillar_2_2_16");
    /**
     * Shared by every getQuads call in this class, so quad selection does not vary between calls.
     */
    private static final RandomSource RANDOM = RandomSource.m_216335_(0L);

    /** Reads the shape's model JSON through the loader the mod registered and bakes it, as the model bakery does. */
    private static BakedDisguiseBlockModel bake(String id) {
        ResourceLocation location = new ResourceLocation(RobertsBuildingPackMod.MODID, "block/" + id);
        // The cast fails with a ClassCastException if the loader registered for this path returns
        // any other unbaked type.
        UnbakedDisguiseModel unbaked = (UnbakedDisguiseModel) GeometryLoaderManager.readModel(location);
        // Casting to BakedDisguiseBlockModel is what lets the tests call getShape and the
        // data-aware getQuads. The model is named by the location string.
        return (BakedDisguiseBlockModel) unbaked.bake(location::toString, ModelBaker.cubes(), Material::m_119204_,
                new ModelState() {}, ItemOverrides.f_111734_, location);
    }

    private static TextureAtlasSprite sprite(String name) {
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(name));
    }

    /**
     * Each vertex takes eight ints in the quad's array, and field picks one of them. For example,
     * vertex 2 field 1 is index 17. The tests use fields 0 to 2 as position and fields 4 and 5 as
     * texture coordinates, and read field 3 as a raw int colour without this helper.
     */
    private static float at(BakedQuad quad, int vertex, int field) {
        return Float.intBitsToFloat(quad.m_111303_()[vertex * 8 + field]);
    }

    @Test
    void aDisguisedDoubleSlabIsDrawnWithEachSlotsSpriteAndTintShiftedByTheHammer() {
        // The client is reset first, then colour 0x336699 is registered for the block that later
        // fills the lower half. That block is the only tinted quad the assertions expect.
        Minecraft.reset().m_91298_().setColor(Blocks.f_49999_, 0x336699);
        DisguiseWorld world = new DisguiseWorld();
        world.level.m_46597_(AT, ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get().m_49966_());
        // The hit at y 0.75 fills the upper half and the hit at y 0.25 fills the lower half.
        world.disguise("minecraft:oak_planks", 0.5, 0.75, 0.5);
        world.disguise("minecraft:oak_log", 0.5, 0.25, 0.5);
        // Hammering the top face moves the offset one sixteenth down, away from the clicked face,
        // and this shift shows up in the vertex heights below.
        world.use(new ItemStack(item("iron_hammer")), AT, Direction.UP, 0.5, 1, 0.5);
        DisguiseBlockEntity be = (DisguiseBlockEntity) world.level.m_7702_(AT);

        List<BakedQuad> tops = bake("disguise_double_horizontal_half_slab")
                .getQuads(world.level.m_8055_(AT), Direction.UP, RANDOM, be.getModelData(), RenderType.m_110451_());

        // Both halves report a quad for the UP side, even though the lower half's top face lies
        // inside the block.
        assertEquals(2, tops.size());
        // The two quads come back in no fixed order, so the upper one is picked by the height of
        // its vertex 0. The upper quad sits at 0.9375 and the lower at 0.4375, either side of 0.5.
        BakedQuad upper = at(tops.get(0), 0, 1) > 0.5F ? tops.get(0) : tops.get(1);
        BakedQuad lower = upper == tops.get(0) ? tops.get(1) : tops.get(0);
        assertSame(sprite("minecraft:block/oak_planks"), upper.m_173410_());
        assertSame(sprite("minecraft:block/oak_log"), lower.m_173410_());
        for (int v = 0; v < 4; v++) {
            // The hammer shift is applied to each vertex: 1 - 0.0625 = 0.9375 for the upper half
            // and 0.5 - 0.0625 = 0.4375 for the lower half.
            assertEquals(1 - 1 / 16F, at(upper, v, 1), 1e-6);
            assertEquals(0.5F - 1 / 16F, at(lower, v, 1), 1e-6);
            // -1 has every bit set, so the untinted quad carries 0xFFFFFFFF.
            assertEquals(-1, upper.m_111303_()[v * 8 + 3], "untinted planks keep the baked colour");
            // The registered RGB value 0x336699 ends up as 0x996633 once red and blue swap places
            // in the packed colour.
            assertEquals(0x996633, lower.m_111303_()[v * 8 + 3] & 0xFFFFFF, "the log's tint, packed ABGR");
            TextureAtlasSprite planks = upper.m_173410_();
            // The texture coordinates must stay within the planks sprite's bounds after the shift.
            assertTrue(at(upper, v, 4) >= planks.m_118409_() && at(upper, v, 4) <= planks.m_118410_());
            assertTrue(at(upper, v, 5) >= planks.m_118411_() && at(upper, v, 5) <= planks.m_118412_());
        }
    }

    @Test
    void everyShapeModelMatchesItsBlockAndEachFaceShowsTheSlotAClickOnItFills() {
        new DisguiseWorld();
        TextureAtlasSprite main = sprite("minecraft:block/oak_planks");
        TextureAtlasSprite second = sprite("minecraft:block/stone");
        ModelData data = ModelData.builder()
                .with(DisguiseBlockEntity.DISGUISE_STATE_MAIN, Blocks.f_50705_.m_49966_())
                .with(DisguiseBlockEntity.DISGUISE_STATE_SECOND, Blocks.f_50069_.m_49966_()).build();
        for (String id : SHAPES) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(RobertsBuildingPackMod.MODID, id));
            BlockState state = block.m_49966_();
            BakedDisguiseBlockModel model = bake(id);
            // Each baked model must report the id it was loaded under as its shape.
            assertEquals(id, model.getShape());
            List<BakedQuad> quads = new ArrayList<>();
            for (Direction side : Direction.values()) {
                quads.addAll(model.getQuads(state, side, RANDOM, data, RenderType.m_110451_()));
            }
            // This is the bounding box of the default state's shape, which the union of the quad
            // vertices has to equal within 1e-6.
            AABB bounds = state.m_60812_(null, null).m_83215_();
            // Min starts at 1 and max at 0, so the first vertex replaces both. A shape that gave
            // no quads would keep these values and fail the comparison.
            float[] min = {1, 1, 1}, max = {0, 0, 0};
            for (BakedQuad quad : quads) {
                double[] centre = new double[3];
                for (int v = 0; v < 4; v++) {
                    for (int axis = 0; axis < 3; axis++) {
                        min[axis] = Math.min(min[axis], at(quad, v, axis));
                        max[axis] = Math.max(max[axis], at(quad, v, axis));
                        centre[axis] += at(quad, v, axis) / 4;
                    }
                }
                Direction side = quad.m_111306_();
                // The point moves 0.01 inward against the quad's direction so it lands inside the
                // part being drawn. For example, the top face of a lower half slab centred at y
                // 0.5 is tested at y 0.49.
                Vec3 inside = new Vec3(centre[0] - side.m_122429_() * 0.01, centre[1] - side.m_122430_() * 0.01, centre[2] - side.m_122431_() * 0.01);
                // NORTH is passed as the clicked face for every quad. Index 0 must show the main
                // sprite, and any other index must show the second sprite.
                int slot = ((IDisguiseBlock) block).getDisguiseIndex(inside, Direction.NORTH);
                assertSame(slot == 0 ? main : second, quad.m_173410_(), id + " " + side);
            }
            assertArrayEquals(new double[] {bounds.f_82288_, bounds.f_82289_, bounds.f_82290_, bounds.f_82291_, bounds.f_82292_, bounds.f_82293_},
                    new double[] {min[0], min[1], min[2], max[0], max[1], max[2]}, 1e-6, id);
        }
    }

    @Test
    void undisguisedFacesKeepTheModelsOwnTextureAndPlace() {
        new DisguiseWorld();
        BakedDisguiseBlockModel model = bake("disguise_horizontal_half_slab");
        BlockState state = ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB.get().m_49966_();
        List<BakedQuad> top = model.m_213637_(state, Direction.UP, RANDOM);
        assertEquals(1, top.size());
        assertSame(sprite("roberts_building_pack:block/disguise_block_16_16_normal"), top.get(0).m_173410_());
        // A bottom half slab's top face sits at y 0.5.
        assertEquals(0.5F, at(top.get(0), 0, 1));
        // The null side holds no quads, so every face is tied to a direction.
        assertTrue(model.m_213637_(state, null, RANDOM).isEmpty());
    }
}
