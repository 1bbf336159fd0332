/*
 * Concrete disguise block whose only role is to supply a plain DisguiseBlockEntity to
 * AbstractDisguiseBlock's block entity factory.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DisguiseBlock extends AbstractDisguiseBlock {
    @Override
    public BlockEntity getDisguiseBlockEntity(BlockPos pos, BlockState state) {
        return new DisguiseBlockEntity(pos, state);
    }
}
