/*
 * Renders a disguise block by restyling pre-baked quads at draw time. UnbakedDisguiseModel.bake
 * builds it from a shape name and quads grouped by face direction. For each request, onGetQuads
 * reads the block's facing, level, position, offset and two disguise states from ModelData, then
 * passes that side's quads through RBPHelper.processMarkedQuads. The callback uses each quad's
 * disguiseIndex to fetch the color and sprite of the matching disguise target and applies them to
 * the quad.
 */
package com.mirazo.robertsbuildingpack.block.disguise.bakedModels;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.other.BlockOffset;
import com.mirazo.robertsbuildingpack.util.other.DisguiseBakedQuad;
import com.mirazo.robertsbuildingpack.util.other.DisguiseTargetInfo;
import com.mirazo.robertsbuildingpack.util.other.DisguiseTargetQuadInfo;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BakedDisguiseBlockModel extends AbstractBakedDisguiseBlockModel {
    private final String shape;
    private final Map<Direction, List<DisguiseBakedQuad>> disguiseBakedQuads;

    public BakedDisguiseBlockModel(String shape, Map<Direction, List<DisguiseBakedQuad>> disguiseBakedQuads) {
        this.shape = shape;
        this.disguiseBakedQuads = disguiseBakedQuads;
    }

    @Override
    public List<BakedQuad> onGetQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) {

        // Quads are only stored under a concrete direction, so a request with a null side has
        // nothing to return.
        if (side == null) return Collections.emptyList();

        // The state must carry RBPProperties.FACING. The same facing is used both to register the
        // targets and to re-map sprites below.
        Direction facing = state.m_61143_(RBPProperties.FACING);
        Level level = data.get(DisguiseBlockEntity.LEVEL);
        BlockPos pos = data.get(DisguiseBlockEntity.POSITION);
        BlockOffset offset = data.get(DisguiseBlockEntity.OFFSET);

        BlockState disguiseStateMain = data.get(DisguiseBlockEntity.DISGUISE_STATE_MAIN);
        BlockState disguiseStateSecond = data.get(DisguiseBlockEntity.DISGUISE_STATE_SECOND);
        DisguiseTargetInfo disguiseTargetInfo = new DisguiseTargetInfo();
        disguiseTargetInfo.addTargetState(disguiseStateMain, facing);
        // Main is registered before second; getQuadInfo later picks the target for each quad from
        // its disguiseIndex.
        disguiseTargetInfo.addTargetState(disguiseStateSecond, facing);

        // A side with no baked quads hands an empty list to processMarkedQuads rather than null.
        List<DisguiseBakedQuad> sideQuads = disguiseBakedQuads.getOrDefault(side, Collections.emptyList());
        return RBPHelper.processMarkedQuads(sideQuads, (originalQuad, quadInfo) -> {
            //We offset the quad info to normalize it
            quadInfo.offset(offset);

            //Get the color and sprite of the disguise target this quad belongs to
            DisguiseTargetQuadInfo disguiseTargetQuadInfo = disguiseTargetInfo.getQuadInfo(quadInfo.disguiseIndex, level, pos, blockColors, quadInfo.direction, rand, data, renderType);

            // --- Handling colors ---
            int color = disguiseTargetQuadInfo.color();
            // A color of -1 leaves the quad's baked color as it was.
            if (color != -1) quadInfo.setColor(color);

            // --- Handling sprites ---
            TextureAtlasSprite sprite = disguiseTargetQuadInfo.sprite();
            // A null sprite keeps the quad's baked texture. Otherwise resetSprite maps the quad
            // onto the disguise sprite, using the quad's direction and the block facing.
            if (sprite != null) quadInfo.resetSprite(sprite, quadInfo.direction, facing);

        });
    }

    /**
     * Returns the shape name that UnbakedDisguiseModel.bake passed in.
     */
    public String getShape() {
        return shape;
    }
}
