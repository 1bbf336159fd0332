package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguiseHorizontalOneSixteenthSlab extends AbstractDisguiseHorizontalSlab {
    /**
     * Bottom slab is 1 pixel thick (y 0 to 1), top slab y 15 to 16.
     */
    protected static final VoxelShape SHAPE_BOTTOM = Block.m_49796_(0, 0, 0, 16, 1, 16);
    protected static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 15, 0, 16, 16, 16);

    @Override
    public VoxelShape getSlabShape(HorizontalSlabSide side) {
        // Anything other than TOP gets the bottom shape.
        return (side == HorizontalSlabSide.TOP) ? SHAPE_TOP : SHAPE_BOTTOM;
    }
}
