/*
 * Holds a block offset per axis, kept within -15 to 15. The setters clamp values into that range,
 * while moveDirection steps by one and wraps to 0 past either end.
 */
package com.mirazo.robertsbuildingpack.util.other;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import net.minecraft.core.Direction;

public class BlockOffset {
	//Block Offset, each axis limited to -15..15
	private int x = 0;
	private int y = 0;
	private int z = 0;
	
	public BlockOffset(){}
	
	/**
	 * Unlike the setters, this constructor stores its values without clamping them.
	 */
	public BlockOffset(int x_in, int y_in, int z_in){
		this.x = x_in;
		this.y = y_in;
		this.z = z_in;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public int getZ(){
		return z;
	}
	
	public void setX(int val){
		x = RBPHelper.setMinMax(val, -15, 15);
	}
	
	public void setY(int val){
		y = RBPHelper.setMinMax(val, -15, 15);
	}
	
	public void setZ(int val){
		z = RBPHelper.setMinMax(val, -15, 15);
	}
	
	public boolean isMoved(){
		return !(x == 0 && y == 0 && z == 0);
	}
	
	//Steps one block towards the direction, wrapping to 0 past the limit
	public void moveDirection(Direction direction){
		// For example, y at 15 moving UP becomes 0 rather than 16, and y at 3 moving DOWN becomes
		// 2.
		if(direction == Direction.DOWN) y = (y == -15) ? 0 : y - 1;
		else if(direction == Direction.UP) y = (y == 15) ? 0 : y + 1;
		else if(direction == Direction.WEST) x = (x == -15) ? 0 : x - 1;
		else if(direction == Direction.EAST) x = (x == 15) ? 0 : x + 1;
		else if(direction == Direction.NORTH) z = (z == -15) ? 0 : z - 1;
		else if(direction == Direction.SOUTH) z = (z == 15) ? 0 : z + 1;
	}
}
