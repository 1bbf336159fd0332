/*
 * Chair whose shape for AbstractChair follows the state's facing.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OfficeChairWhite extends AbstractChair
{
	public OfficeChairWhite()
	{
		super();
	}
	
	@Override
	public VoxelShape getChairShape(BlockState state)
	{
		// Each facing widens one side of a 3-to-13 base: NORTH and EAST start a coordinate at 2,
		// WEST and any other facing end one at 14.
		return switch(state.m_61143_(f_54117_))
		{
			case NORTH -> m_49796_(2, 0, 3, 13, 9, 13);
			case EAST -> m_49796_(3, 0, 2, 13, 9, 13);
			case WEST -> m_49796_(3, 0, 3, 13, 9, 14);
			default -> m_49796_(3, 0, 3, 14, 9, 13);
		};
	}
}
