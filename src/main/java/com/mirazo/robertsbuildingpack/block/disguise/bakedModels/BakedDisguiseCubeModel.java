/*
 * Builds the quads of the plain disguise cube from the model data that DisguiseBlockEntity
 * provides. With no disguise in DISGUISE_STATE it draws the default state of the
 * "disguise_block_normal" block, carrying over the placed state's properties; otherwise it draws
 * the disguise state's own quads in that state's render type. In both paths every quad is shifted
 * by the stored OFFSET, and in the disguised path tinted quads are coloured as the disguise would
 * be at this level and position.
 */
package com.mirazo.robertsbuildingpack.block.disguise.bakedModels;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.other.BlockOffset;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.NotNull;

public class BakedDisguiseCubeModel extends AbstractBakedDisguiseBlockModel {

    public String shape = null;
    public Block normalBlock = null;
    public BlockColors blockColors;

    public BakedDisguiseCubeModel() {
        this.shape = "disguise_block"; // A cube only consists of the disguise_block.
        ResourceLocation blockId = new ResourceLocation("roberts_building_pack", shape + "_normal");
        // Looked up from the registry once, when the model is built, and reused for every
        // undisguised render.
        this.normalBlock = ForgeRegistries.BLOCKS.getValue(blockId);
        this.blockColors = Minecraft.m_91087_().m_91298_();
    }

    @Override
    public List<BakedQuad> onGetQuads(BlockState state, Direction side, @NotNull RandomSource rand, @NotNull ModelData data, RenderType renderType) {
        Level level = data.get(DisguiseBlockEntity.LEVEL);
        BlockPos pos = data.get(DisguiseBlockEntity.POSITION);
        BlockOffset offset = data.get(DisguiseBlockEntity.OFFSET);
        BlockState disguiseState = data.get(DisguiseBlockEntity.DISGUISE_STATE);
        if (!DisguiseBlockEntity.isDisguised(disguiseState)) {
            BlockState normalState = RBPHelper.copyProperties(state, this.normalBlock.m_49966_());
            // The undisguised path ignores the renderType argument and always asks for
            // m_110463_().
            List<BakedQuad> normalQuads = getModelQuads(normalState, side, rand, data, RenderType.m_110463_());
            return RBPHelper.processQuads(normalQuads, quadInfo -> quadInfo.offset(offset));
        } else {
            // Only used for colouring; the quads themselves come from the disguise state as
            // stored.
            BlockState finalDisguiseState = RBPHelper.copyProperties(state, disguiseState);
            RenderType targetRenderType = ItemBlockRenderTypes.m_109284_(disguiseState, false);
            List<BakedQuad> quads = getModelQuads(disguiseState, side, rand, data, targetRenderType);
            return RBPHelper.processQuads(quads, quadInfo -> {
                // A tint index of -1 marks an untinted face, so those keep their own colour.
                if (quadInfo.tintIndex != -1) {
                    int color = blockColors.m_92577_(finalDisguiseState, level, pos, quadInfo.tintIndex);
                    quadInfo.setColor(color);
                }
                // Applied to every quad, so the offset matches in both branches.
                quadInfo.offset(offset);
            });
        }
    }
}
