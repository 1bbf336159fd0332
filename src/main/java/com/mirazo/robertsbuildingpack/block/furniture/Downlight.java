/*
 * Chooses the lamp's shape from two state properties: a switch on FACING, with a nested switch on
 * FACE in each branch. FLOOR and CEILING get the same arguments under every facing, so only WALL
 * depends on direction. NORTH, EAST and WEST have their own branches, and every other FACING value
 * takes the default branch.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Downlight extends AbstractLamp {
    /**
     * The inner switches handle only FLOOR, WALL and CEILING, and this annotation silences the
     * compiler warning about enum constants they leave out.
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public VoxelShape getLampShape(BlockState state) {
        VoxelShape shape = null;

        switch (state.m_61143_(RBPProperties.FACING)) {
            case NORTH:
				switch (state.m_61143_(RBPProperties.FACE)) {
                    // FLOOR uses 0 to 1 on the second axis and CEILING uses 15 to 16, with 6 to 10
                    // on the other two.
                    case FLOOR:
                        shape = m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 1.0D, 10.0D);
                        break;
                    // For WALL, NORTH puts the 15 to 16 pair on the third axis, EAST puts 0 to 1
                    // on the first, WEST puts 15 to 16 on the first, and the default puts 0 to 1
                    // on the third; the other two pairs stay 6 to 10.
                    case WALL:
                        shape = m_49796_(6.0D, 6.0D, 15.0D, 10.0D, 10.0D, 16.0D);
                        break;
                    case CEILING:
                        shape = m_49796_(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
                        break;
                }        
                break;
            case EAST:
                switch (state.m_61143_(RBPProperties.FACE)) {
                    case FLOOR:
                        shape = m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 1.0D, 10.0D);
                        break;
                    case WALL:
                        shape = m_49796_(0.0D, 6.0D, 6.0D, 1.0D, 10.0D, 10.0D);
                        break;
                    case CEILING:
                        shape = m_49796_(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
                        break;
                }   
                break;
            case WEST:
                switch (state.m_61143_(RBPProperties.FACE)) {
                    case FLOOR:
                        shape = m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 1.0D, 10.0D);
                        break;
                    case WALL:
                        shape = m_49796_(15.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);
                        break;
                    case CEILING:
                        shape = m_49796_(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
                        break;
                }
                break;
            // Reached for every FACING value other than NORTH, EAST and WEST.
            default:
                switch (state.m_61143_(RBPProperties.FACE)) {
                    case FLOOR:
                        shape = m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 1.0D, 10.0D);
                        break;
                    case WALL:
                        shape = m_49796_(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 1.0D);
                        break;
                    case CEILING:
                        shape = m_49796_(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
                        break;
                }
                break;
        }

        return shape;
    }
}
