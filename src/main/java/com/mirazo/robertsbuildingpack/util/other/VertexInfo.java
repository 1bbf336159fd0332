/*
 * Unpacks one vertex from eight ints into editable fields and packs it back. Position and texture
 * coordinates are raw float bits, colour is four bytes, light is two 16-bit halves and the normal
 * stays one int. fromInt8 builds a vertex, offset shifts its position and makeToInt8 returns the
 * eight ints.
 */
package com.mirazo.robertsbuildingpack.util.other;

public class VertexInfo {
	//format.xyz
	public float x = 0;
	public float y = 0;
	public float z = 0;
	
	//format.color
	public int color_r = 0;
	public int color_g = 0;
	public int color_b = 0;
	public int color_a = 0;

	//format.uv
	public float u = 0;
	public float v = 0;
	
	//format.uv2
	public int blockLight = 0;
	public int skyLight = 0;

	//format.normal
	public int normal = 0;

	public VertexInfo(){}
	
	public void loadFromInt8(int x_p, int y_p, int z_p, int color, int u_p, int v_p, int skyBlock_p, int normal_p){
		this.x = Float.intBitsToFloat(x_p);
		this.y = Float.intBitsToFloat(y_p);
		this.z = Float.intBitsToFloat(z_p);
		
		// Colour runs from alpha in the top byte down to red in the lowest, so 0x80402010 gives a
		// 0x80, b 0x40, g 0x20 and r 0x10.
		this.color_a = (color >> 24) & 0xff;
		this.color_b = (color >> 16) & 0xff;
		this.color_g = (color >> 8) & 0xff;
		this.color_r = (color) & 0xff;
		
		this.u = Float.intBitsToFloat(u_p);
		this.v = Float.intBitsToFloat(v_p);
		
		this.blockLight = skyBlock_p & 0xffff;
		this.skyLight = (skyBlock_p >> 16) & 0xffff;

		this.normal = normal_p;

	}
	
	public int[] makeToInt8(){
		int[] result = new int[8];
		result[0] = Float.floatToRawIntBits(this.x);
		result[1] = Float.floatToRawIntBits(this.y);
		result[2] = Float.floatToRawIntBits(this.z);
		
		// Repacking assumes each channel stays within 0-255, because a larger value would spill
		// into the next byte.
		result[3] = (color_a << 24) | (color_b << 16) | (color_g << 8) | (color_r);
		
		result[4] = Float.floatToRawIntBits(this.u);
		result[5] = Float.floatToRawIntBits(this.v);
		
		result[6] = (skyLight << 16) | (blockLight);
		
		result[7] = normal;
		return result;
	}
	
	public void offset(float x_, float y_, float z_){
		this.x += x_;
		this.y += y_;
		this.z += z_;
	}
	
	public static VertexInfo fromInt8(int x_p, int y_p, int z_p, int color_p, int u_p, int v_p, int skyBlock_p, int normal_p){
		VertexInfo result = new VertexInfo();
		result.loadFromInt8(x_p, y_p, z_p, color_p, u_p, v_p, skyBlock_p, normal_p);
		return result;
	}
}
