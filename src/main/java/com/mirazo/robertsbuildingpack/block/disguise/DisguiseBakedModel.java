/*
 * Wraps a base model and renders either that model or the model of the disguise state found in the
 * render's ModelData under DisguiseBlockEntity.DISGUISE_STATE. In the disguised case, the
 * disguise's own model and layer are used, with this block's FACING and TEXTURE copied in.
 * Particles, render types and the fixed boolean flags come from this class or the base model,
 * never from the disguise.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

public class DisguiseBakedModel implements BakedModel {
    /**
     * The model shown whenever no disguise is present; DisguiseGeometry passes in the baked oak
     * planks model.
     */
    private final BakedModel baseModel;

    public DisguiseBakedModel(BakedModel baseModel) {
        this.baseModel = baseModel;
    }

    @Override
    public boolean m_7541_() {
        return true;
    }

    @Override
    public boolean m_7539_() {
        return false;
    }

    @Override
    public boolean m_7547_() {
        return true;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        // Both particle methods use the base model, so particles follow it even while a disguise
        // is shown.
        return baseModel.getParticleIcon(ModelData.EMPTY);
    }

    @Override
    public TextureAtlasSprite getParticleIcon(ModelData data) {
        return baseModel.getParticleIcon(data);
    }

    @Override
    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }

    @Override
    public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        // Reports one fixed chunk render type whatever the state or disguise; getQuads then
        // supplies the disguise's quads for the layer the disguise itself uses.
        return ChunkRenderTypeSet.of(RenderType.m_110457_());
    }

    @Override
    public List<RenderType> getRenderTypes(ItemStack itemStack, boolean fabulous) {
        return Collections.singletonList(RenderType.m_110457_());
    }

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
        // The disguise reaches this model only through ModelData, so the block entity must publish
        // its state under DISGUISE_STATE for anything but the base model to appear.
        BlockState disguiseState = data.get(DisguiseBlockEntity.DISGUISE_STATE);
        if (DisguiseBlockEntity.isDisguised(disguiseState)) {
            Direction facing = state.m_61143_(DisguiseBlock.FACING);
            Integer texture = state.m_61143_(DisguiseBlock.TEXTURE);

            // Carry this block's facing and texture over to the disguise
            if (disguiseState.m_61138_(DisguiseBlock.FACING))
                disguiseState = disguiseState.m_61124_(DisguiseBlock.FACING, facing);
            if (disguiseState.m_61138_(DisguiseBlock.TEXTURE))
                disguiseState = disguiseState.m_61124_(DisguiseBlock.TEXTURE, texture);

            // The layer is looked up for the disguise state and used in place of the renderType
            // argument, which only reaches the undisguised base model.
            RenderType targetRenderType = ItemBlockRenderTypes.m_109284_(disguiseState, false);

            // The disguise's model is fetched on every call rather than cached, so it matches the
            // state produced after facing and texture were copied.
            BakedModel targetModel = Minecraft.m_91087_().m_91289_().m_110910_(disguiseState);
            return targetModel.getQuads(disguiseState, side, rand, data, targetRenderType);
        }

        return this.baseModel.getQuads(state, side, rand, data, renderType);
    }

    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand) {
        // Calls without ModelData pass EMPTY data and the single fixed render type into the
        // ModelData-aware getQuads.
        return getQuads(state, side, rand, ModelData.EMPTY, RenderType.m_110457_());
    }
}
