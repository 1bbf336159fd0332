/*
 * Supplies the shape of an 8-by-8, full-height pillar disguise, picking one of five fixed boxes
 * from where the pillar sits in the block. The boxes are built once when the class loads and are
 * shared by every instance.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.PillarPos;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Disguise class to be used for pillars with an 8x8 footprint and a height
 * of 16.
 *
 */
public class DisguisePillar_8_8_16 extends AbstractDisguisePillar {

    /**
     * The center box spans 4 to 12 on x and z, which leaves a 4-unit margin on every side.
     */
    private static VoxelShape SHAPE_CENTER = Block.m_49796_(4, 0, 4, 12, 16, 12);
    private static VoxelShape SHAPE_TOP_LEFT = Block.m_49796_(0, 0, 0, 8, 16, 8);
    private static VoxelShape SHAPE_TOP_RIGHT = Block.m_49796_(8, 0, 0, 16, 16, 8);
    /**
     * Here "bottom" means the high-z half (z 8 to 16), not low y.
     */
    private static VoxelShape SHAPE_BOTTOM_LEFT = Block.m_49796_(0, 0, 8, 8, 16, 16);
    private static VoxelShape SHAPE_BOTTOM_RIGHT = Block.m_49796_(8, 0, 8, 16, 16, 16);

    @Override
    public VoxelShape getPillarShape(PillarPos pillarPos) {
        VoxelShape shape;
        switch (pillarPos) {
            case CENTER:
                shape = SHAPE_CENTER;
                break;
            case TOP_LEFT:
                shape = SHAPE_TOP_LEFT;
                break;
            case TOP_RIGHT:
                shape = SHAPE_TOP_RIGHT;
                break;
            case BOTTOM_LEFT:
                shape = SHAPE_BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                shape = SHAPE_BOTTOM_RIGHT;
                break;
            // Any other PillarPos value falls back to the center box, so a non-null argument never
            // gets a null shape.
            default:
                shape = SHAPE_CENTER;
        }
        return shape;
    }

}
