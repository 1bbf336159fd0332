/*
 * Returns the chair's shape by passing one fixed shape and the state's Direction value for
 * f_54117_ to RBPHelper.getShapeByFacing.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OfficeChair extends AbstractChair {
    @Override
    public VoxelShape getChairShape(BlockState state) {
        Direction facing = state.m_61143_(f_54117_);

        return RBPHelper.getShapeByFacing(m_49796_(2.0D, 0.0D, 3.0D, 13.0D, 9.0D, 13.0D), facing);
    }
}
