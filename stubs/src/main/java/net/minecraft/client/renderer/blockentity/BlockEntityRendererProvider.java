// Stand-in for Minecraft 1.20.1's BlockEntityRendererProvider: makes a block entity renderer from the client's parts.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    // create
    BlockEntityRenderer<T> m_173570_(Context context);

    class Context {
        private final BlockRenderDispatcher blockRenderDispatcher;

        public Context(BlockRenderDispatcher blockRenderDispatcher) {
            this.blockRenderDispatcher = blockRenderDispatcher;
        }

        // getBlockRenderDispatcher
        public BlockRenderDispatcher m_173584_() {
            return blockRenderDispatcher;
        }
    }
}
