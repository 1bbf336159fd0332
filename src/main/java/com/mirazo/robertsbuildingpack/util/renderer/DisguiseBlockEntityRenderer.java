/*
 * Draws a disguise block entity's own block state model, shifted by the entity's offset, once for
 * each render type the baked model reports. The render entry point reads state, position, level
 * and model data from the entity and stops early when a MOVED property is present and false.
 * Otherwise it applies the offset and passes everything to renderBlockWithAllLayers. The
 * dispatcher and model renderer are taken from the provider context once, in the constructor, and
 * reused on every call.
 */
package com.mirazo.robertsbuildingpack.util.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

public class DisguiseBlockEntityRenderer<T extends DisguiseBlockEntity> implements BlockEntityRenderer<T> {

    private final BlockRenderDispatcher blockRenderer;
    private final ModelBlockRenderer modelRenderer;

    public DisguiseBlockEntityRenderer(BlockEntityRendererProvider.Context context)
    {
        this.blockRenderer = context.m_173584_();
        this.modelRenderer = blockRenderer.m_110937_();
    }

    @Override
    public void m_6922_(T disguisebe, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // States without the MOVED property skip the check below and are always drawn.
        BlockState blockstate = disguisebe.m_58900_();
        BlockPos pos = disguisebe.m_58899_();
        Level level = disguisebe.m_58904_();

        // Blocks that carry the MOVED property are only drawn here once they have been moved
        if (blockstate.m_61138_(RBPProperties.MOVED)) {
            Boolean is_moved = blockstate.m_61143_(RBPProperties.MOVED);
            if (!is_moved) {
                return;
            }
        }

        poseStack.m_85836_();

        // The offset is divided by 16, so an offset of (8, 0, 4) becomes a translation of (0.5, 0,
        // 0.25).
        double offset_x = disguisebe.offset.getX() / 16.0;
        double offset_y = disguisebe.offset.getY() / 16.0;
        double offset_z = disguisebe.offset.getZ() / 16.0;
        poseStack.m_85837_(offset_x, offset_y, offset_z);
        ModelData modelData = disguisebe.getModelData();

        renderBlockWithAllLayers(blockstate, pos, level, poseStack, bufferSource, packedLight, packedOverlay, modelData);

        poseStack.m_85849_();
    }

    private void renderBlockWithAllLayers(BlockState state, BlockPos pos, BlockAndTintGetter level,
                                           PoseStack poseStack, MultiBufferSource bufferSource,
                                           int packedLight, int packedOverlay, ModelData modelData) {
        BakedModel bakedModel = this.blockRenderer.m_110910_(state);

        // A new random source is created on every call and shared by the render-type query and
        // each tesselation pass.
        RandomSource random = RandomSource.m_216327_();
        ChunkRenderTypeSet renderTypeSet = bakedModel.getRenderTypes(state, random, modelData);

        // An empty set falls back to a single render type, so the loop below still draws the model
        // once.
        if (renderTypeSet.isEmpty()) {
            renderTypeSet = ChunkRenderTypeSet.of(RenderType.m_110457_());
        }

        // Each render type gets its own buffer from bufferSource, and the same baked model, random
        // source and model data are tesselated into each one.
        for (RenderType renderType : renderTypeSet.asList()) {
            this.modelRenderer.tesselateWithAO(
                    level,
                    bakedModel,
                    state,
                    pos,
                    poseStack,
                    bufferSource.m_6299_(renderType),
                    false,
                    random,
                    state.m_60726_(pos),
                    packedOverlay,
                    modelData,
                    renderType
            );
        }
    }

    public int m_142163_()
    {
        return 80;
    }

}
