// Stand-in for Minecraft 1.20.1's ModelBlockRenderer (Forge form): puts a model's quads into a buffer.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class ModelBlockRenderer {
    // No light engine in the stand-in: every quad is drawn full bright (block 15, sky 15).
    public static final int FULL_BRIGHT = 0xF000F0;

    private final BlockColors blockColors;

    public ModelBlockRenderer(BlockColors blockColors) {
        this.blockColors = blockColors;
    }

    // Forge tesselateWithAO: the model's quads for each side, then the unculled ones, into the consumer under the
    // current pose, tinted by the block colour. With checkSides, a side against a full neighbour block is skipped.
    public void tesselateWithAO(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
                                VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay,
                                ModelData modelData, RenderType renderType) {
        List<Direction> sides = new ArrayList<>(List.of(Direction.values()));
        sides.add(null);
        for (Direction side : sides) {
            if (side != null && checkSides) {
                BlockPos neighbour = pos.m_121945_(side);
                if (level.m_8055_(neighbour).m_60838_(level, neighbour)) {
                    continue;
                }
            }
            for (BakedQuad quad : model.getQuads(state, side, random, modelData, renderType)) {
                float red = 1F, green = 1F, blue = 1F;
                if (quad.m_111304_()) {
                    int color = blockColors.m_92577_(state, level, pos, quad.m_111305_());
                    if (color != -1) {
                        red = (color >> 16 & 0xFF) / 255F;
                        green = (color >> 8 & 0xFF) / 255F;
                        blue = (color & 0xFF) / 255F;
                    }
                }
                consumer.m_85987_(poseStack.m_85850_(), quad, red, green, blue, FULL_BRIGHT, packedOverlay);
            }
        }
    }
}
