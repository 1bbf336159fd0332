/*
 * Supplies the shape of a four-pixel vertical slab. getSlabShape picks one of two fixed boxes by
 * side, and RBPHelper.getShapeByFacing places that box for the given facing. Both boxes are
 * static, so they are built once and shared.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.enums.VerticalSlabSide;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguiseVerticalQuarterSlab extends AbstractDisguiseVerticalSlab {
    /**
     * Back slab is 4 pixels thick (z 0 to 4), front slab z 12 to 16, before rotating to the
     * facing.
     */
    protected static final VoxelShape SHAPE_BACK = Block.m_49796_(0, 0, 0, 16, 16, 4);
    protected static final VoxelShape SHAPE_FRONT = Block.m_49796_(0, 0, 12, 16, 16, 16);

    @Override
    public VoxelShape getSlabShape(VerticalSlabSide side, Direction facing) {
        // Any side other than BACK, null included, gets the front box. The back box and the front
        // box leave 8 pixels empty between them (16 - 4 - 4).
        return RBPHelper.getShapeByFacing((side == VerticalSlabSide.BACK) ? SHAPE_BACK : SHAPE_FRONT, facing);
    }
}
