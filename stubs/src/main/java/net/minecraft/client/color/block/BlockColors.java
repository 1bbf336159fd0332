// Stand-in for Minecraft 1.20.1's BlockColors: a colour per block, for the vanilla blocks that are tinted.
package net.minecraft.client.color.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, Integer> colors = new IdentityHashMap<>();

    public BlockColors() {
        // Plains-biome colours for the tinted vanilla blocks the stand-in knows.
        for (Map.Entry<ResourceLocation, Block> entry : Blocks.VANILLA.entrySet()) {
            String path = entry.getKey().m_135815_();
            Integer color = switch (path) {
                case "grass_block", "grass", "tall_grass", "fern", "large_fern", "sugar_cane" -> 0x91BD59;
                case "spruce_leaves" -> 0x619961;
                case "birch_leaves" -> 0x80A755;
                case "oak_leaves", "jungle_leaves", "acacia_leaves", "dark_oak_leaves", "mangrove_leaves", "vine" -> 0x77AB2F;
                case "water" -> 0x3F76E4;
                case "lily_pad" -> 0x208030;
                default -> null;
            };
            if (color != null) {
                colors.put(entry.getValue(), color);
            }
        }
    }

    // getColor: the block's colour (RGB), or -1 when the block is not tinted
    public int m_92577_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        Integer color = colors.get(state.m_60734_());
        return color == null ? -1 : color;
    }

    // Stand-in: gives a block a tint colour.
    public void setColor(Block block, int color) {
        colors.put(block, color);
    }

    // Stand-in: whether a block has a tint colour.
    public boolean hasColor(Block block) {
        return colors.containsKey(block);
    }
}
