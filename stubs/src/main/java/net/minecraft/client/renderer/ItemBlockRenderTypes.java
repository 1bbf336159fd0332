// Stand-in for Minecraft 1.20.1's ItemBlockRenderTypes: the chunk layer of each block (solid unless set).
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new IdentityHashMap<>();

    static {
        // Water is the one see-through block among the stand-in's vanilla blocks.
        LAYERS.put(Blocks.f_49990_, RenderType.m_110466_());
    }

    // getChunkRenderType
    public static RenderType m_109282_(BlockState state) {
        return LAYERS.getOrDefault(state.m_60734_(), RenderType.m_110451_());
    }

    // getRenderType(state, cull): the block's chunk layer, used when drawing it outside a chunk
    public static RenderType m_109284_(BlockState state, boolean cull) {
        return m_109282_(state);
    }
}
