// Stand-in for Minecraft 1.20.1's BlockColors: a colour per block that is given one (the stand-in's vanilla blocks are untinted).
package net.minecraft.client.color.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, Integer> colors = new IdentityHashMap<>();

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
