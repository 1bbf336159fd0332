package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguiseHorizontalHalfSlab extends AbstractDisguiseHorizontalSlab {
    /**
     * Bottom slab is 8 pixels thick (y 0 to 8), top slab y 8 to 16.
     */
    protected static final VoxelShape SHAPE_BOTTOM = Block.m_49796_(0, 0, 0, 16, 8, 16);
    protected static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 8, 0, 16, 16, 16);

    @Override
    public VoxelShape getSlabShape(HorizontalSlabSide side) {
        // Anything other than TOP gets the bottom shape.
        return (side == HorizontalSlabSide.TOP) ? SHAPE_TOP : SHAPE_BOTTOM;
    }
}
