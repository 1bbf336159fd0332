// Stand-in for Minecraft 1.20.1's BakedModel with Forge's additions: a model's quads and how it is drawn.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
    // getQuads: the quads facing a side (null: the quads not culled by any side)
    List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);

    // useAmbientOcclusion
    boolean m_7541_();

    // isGui3d
    boolean m_7539_();

    // usesBlockLight
    boolean m_7547_();

    // isCustomRenderer
    boolean m_7521_();

    // getParticleIcon
    TextureAtlasSprite m_6160_();

    // getOverrides
    ItemOverrides m_7343_();

    // Forge getQuads with model data and render type
    default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) {
        return m_213637_(state, side, random);
    }

    // Forge getParticleIcon with model data
    default TextureAtlasSprite getParticleIcon(ModelData data) {
        return m_6160_();
    }

    // Forge getRenderTypes for a block: its chunk layer
    default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource random, ModelData data) {
        return ChunkRenderTypeSet.of(ItemBlockRenderTypes.m_109282_(state));
    }

    // Forge getRenderTypes for an item: a block item's chunk layer, otherwise solid
    default List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) {
        if (stack.m_41720_() instanceof BlockItem blockItem) {
            return List.of(ItemBlockRenderTypes.m_109282_(blockItem.m_40614_().m_49966_()));
        }
        return List.of(RenderType.m_110451_());
    }
}
