/*
 * Records, for each disguise index, the block state a disguise copies and that state's baked
 * model. It then tells a renderer which sprite and tint colour a face should borrow from that
 * state. addTargetState fills two lists by position, so calls must follow disguise index order.
 * getQuadInfo later reads entry disguiseIndex back for one side.
 */
package com.mirazo.robertsbuildingpack.util.other;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class DisguiseTargetInfo {
    /**
     * Entry i here and in TargetBakedModels belongs to disguise index i; both are null for a
     * target that fails isDisguisedState, so later targets keep their index.
     */
    private final List<BlockState> TargetStates = new ArrayList<>();
    private final List<BakedModel> TargetBakedModels = new ArrayList<>();

    public void addTargetState(BlockState targetState, Direction facing) {
        BlockState state = null;
        BakedModel model = null;
        if (DisguiseBlockEntity.isDisguisedState(targetState)) {
            state = targetState;
            // FACING holds only the four horizontal directions, so facing must be horizontal
            // whenever the state carries that property.
            if (state.m_61138_(RBPProperties.FACING)) {
                state = state.m_61124_(RBPProperties.FACING, facing);
            }
            // The model is looked up from the rotated state, so its quads face the same way.
            model = Minecraft.m_91087_().m_91289_().m_110910_(state);
        }
        TargetStates.add(state);
        TargetBakedModels.add(model);
    }

    public DisguiseTargetQuadInfo getQuadInfo(int disguiseIndex, Level level, BlockPos pos, BlockColors blockColors, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
        TextureAtlasSprite sprite = null;
        int color = -1;
        // An index past the end, or a null entry, leaves the sprite null and the colour -1.
        if (disguiseIndex < TargetStates.size()) {
            BlockState state = TargetStates.get(disguiseIndex);
            BakedModel model = TargetBakedModels.get(disguiseIndex);
            if (state != null && model != null) {
                List<BakedQuad> targetQuads = model.getQuads(state, side, rand, data, renderType);
                // Only the first quad of this side is sampled. With none, the model's particle
                // sprite is used and tint index -1 skips the colour lookup.
                sprite = !targetQuads.isEmpty() ? targetQuads.get(0).m_173410_() : model.getParticleIcon(data);
                int tintIndex = !targetQuads.isEmpty() ? targetQuads.get(0).m_111305_() : -1;
                color = tintIndex != -1 ? blockColors.m_92577_(state, level, pos, tintIndex) : -1;
            }
        }
        return new DisguiseTargetQuadInfo(sprite, color);
    }
}
