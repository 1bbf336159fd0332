/*
 * Supplies the shape of a one-pixel vertical slab. getSlabShape picks one of two fixed boxes by
 * side, and RBPHelper.getShapeByFacing places that box for the given facing. Both boxes are
 * static, so they are built once and shared.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.enums.VerticalSlabSide;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguiseVerticalOneSixteenthSlab extends AbstractDisguiseVerticalSlab {
    /**
     * Back slab is 1 pixel thick (z 0 to 1), front slab z 15 to 16, before rotating to the
     * facing.
     */
    protected static final VoxelShape SHAPE_BACK = Block.m_49796_(0, 0, 0, 16, 16, 1);
    protected static final VoxelShape SHAPE_FRONT = Block.m_49796_(0, 0, 15, 16, 16, 16);

    @Override
    public VoxelShape getSlabShape(VerticalSlabSide side, Direction facing) {
        // Any side other than BACK, null included, gets the front box. The back box and the front
        // box leave 14 pixels empty between them (16 - 1 - 1).
        return RBPHelper.getShapeByFacing((side == VerticalSlabSide.BACK) ? SHAPE_BACK : SHAPE_FRONT, facing);
    }
}
