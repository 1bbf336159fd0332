// Stand-in for Minecraft 1.20.1's ItemBlockRenderTypes: the chunk layer of each block (solid unless set).
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new IdentityHashMap<>();

    static {
        // The vanilla blocks with see-through pixels that the stand-in knows.
        for (Map.Entry<ResourceLocation, Block> entry : Blocks.VANILLA.entrySet()) {
            String path = entry.getKey().m_135815_();
            RenderType type = null;
            if (path.endsWith("_leaves")) {
                type = RenderType.m_110457_();
            } else if (path.contains("stained_glass") || path.equals("ice") || path.equals("water") || path.equals("slime_block") || path.equals("honey_block")) {
                type = RenderType.m_110466_();
            } else if (path.equals("glass") || path.equals("glass_pane") || path.endsWith("_door") || path.endsWith("_trapdoor") || path.endsWith("_sapling")) {
                type = RenderType.m_110463_();
            }
            if (type != null) {
                LAYERS.put(entry.getValue(), type);
            }
        }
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
