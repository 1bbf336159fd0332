package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguiseHorizontalQuarterSlab extends AbstractDisguiseHorizontalSlab {
    /**
     * Bottom slab is 4 pixels thick (y 0 to 4), top slab y 12 to 16.
     */
    protected static final VoxelShape SHAPE_BOTTOM = Block.m_49796_(0, 0, 0, 16, 4, 16);
    protected static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 12, 0, 16, 16, 16);

    @Override
    public VoxelShape getSlabShape(HorizontalSlabSide side) {
        // Anything other than TOP gets the bottom shape.
        return (side == HorizontalSlabSide.TOP) ? SHAPE_TOP : SHAPE_BOTTOM;
    }
}
