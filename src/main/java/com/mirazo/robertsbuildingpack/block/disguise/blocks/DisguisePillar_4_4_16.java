/*
 * Supplies the outline shape for a thin pillar 4 units wide on x and z and 16 high, choosing one
 * of five fixed boxes by PillarPos.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.PillarPos;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguisePillar_4_4_16 extends AbstractDisguisePillar
{
    /**
     * The range 6 to 10 centres the 4-unit width, leaving 6 units on each side.
     */
    private static final VoxelShape SHAPE_CENTER = Block.m_49796_(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);
    private static final VoxelShape SHAPE_TOP_LEFT = Block.m_49796_(0.0, 0.0, 0.0, 4.0, 16.0, 4.0);
    private static final VoxelShape SHAPE_TOP_RIGHT = Block.m_49796_(12.0, 0.0, 0.0, 16.0, 16.0, 4.0);
    private static final VoxelShape SHAPE_BOTTOM_LEFT = Block.m_49796_(0.0, 0.0, 12.0, 4.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_BOTTOM_RIGHT = Block.m_49796_(12.0, 0.0, 12.0, 16.0, 16.0, 16.0);
    
    @Override
    public VoxelShape getPillarShape(PillarPos pillarPos) {
        // Each corner sets the box flush with two edges, e.g. BOTTOM_RIGHT spans x 12–16 and z
        // 12–16. Any other value gets the centred box.
        return switch (pillarPos) {
            case TOP_LEFT -> SHAPE_TOP_LEFT;
            case TOP_RIGHT -> SHAPE_TOP_RIGHT;
            case BOTTOM_LEFT -> SHAPE_BOTTOM_LEFT;
            case BOTTOM_RIGHT -> SHAPE_BOTTOM_RIGHT;
            default -> SHAPE_CENTER;
        };
    }
}
