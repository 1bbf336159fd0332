/*
 * Supplies the outline shape for a pillar 12 units wide on x and z and 16 high, choosing one of
 * five fixed boxes by PillarPos.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.PillarPos;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DisguisePillar_12_12_16 extends AbstractDisguisePillar {
	/**
	 * The range 2 to 14 centres the 12-unit width, leaving a 2-unit margin on every side.
	 */
	private static final VoxelShape SHAPE_CENTER = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);
	private static final VoxelShape SHAPE_TOP_LEFT = Block.m_49796_(0.0, 0.0, 0.0, 12.0, 16.0, 12.0);
	private static final VoxelShape SHAPE_TOP_RIGHT = Block.m_49796_(4.0, 0.0, 0.0, 16.0, 16.0, 12.0);
	private static final VoxelShape SHAPE_BOTTOM_LEFT = Block.m_49796_(0.0, 0.0, 4.0, 12.0, 16.0, 16.0);
	private static final VoxelShape SHAPE_BOTTOM_RIGHT = Block.m_49796_(4.0, 0.0, 4.0, 16.0, 16.0, 16.0);
	
	/**
	 * Gets the pillar shape based on what position it is in
	 *
	 * @param pillarPos pillarPos
	 * @return shape
	 */
	@Override
	public VoxelShape getPillarShape(PillarPos pillarPos) {
		// Each corner sets the box flush with two edges, e.g. TOP_LEFT spans x 0–12 and z 0–12.
		// Any other value gets the centred box.
		return switch (pillarPos) {
			case TOP_LEFT -> SHAPE_TOP_LEFT;
			case TOP_RIGHT -> SHAPE_TOP_RIGHT;
			case BOTTOM_LEFT -> SHAPE_BOTTOM_LEFT;
			case BOTTOM_RIGHT -> SHAPE_BOTTOM_RIGHT;
			default -> SHAPE_CENTER;
		};
		
	}
}
