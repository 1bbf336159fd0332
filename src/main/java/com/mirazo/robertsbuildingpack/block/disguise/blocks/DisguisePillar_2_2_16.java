package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.PillarPos;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguisePillar_2_2_16 extends AbstractDisguisePillar
{
    /**
     * Sizes are in sixteenths. The centre spans 7 to 9. Each corner is a 2 by 2 column flush with
     * two edges, with TOP at low z and LEFT at low x.
     */
    private static final VoxelShape SHAPE_CENTER = Block.m_49796_(7.0, 0.0, 7.0, 9.0, 16.0, 9.0);
    private static final VoxelShape SHAPE_TOP_LEFT = Block.m_49796_(0.0, 0.0, 0.0, 2.0, 16.0, 2.0);
    private static final VoxelShape SHAPE_TOP_RIGHT = Block.m_49796_(14.0, 0.0, 0.0, 16.0, 16.0, 2.0);
    private static final VoxelShape SHAPE_BOTTOM_LEFT = Block.m_49796_(0.0, 0.0, 14.0, 2.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_BOTTOM_RIGHT = Block.m_49796_(14.0, 0.0, 14.0, 16.0, 16.0, 16.0);
    
    @Override
    public VoxelShape getPillarShape(PillarPos pillarPos) {
        // Any position other than the four corners uses the centre shape.
        return switch (pillarPos) {
            case TOP_LEFT -> SHAPE_TOP_LEFT;
            case TOP_RIGHT -> SHAPE_TOP_RIGHT;
            case BOTTOM_LEFT -> SHAPE_BOTTOM_LEFT;
            case BOTTOM_RIGHT -> SHAPE_BOTTOM_RIGHT;
            default -> SHAPE_CENTER;
        };
    }
}
