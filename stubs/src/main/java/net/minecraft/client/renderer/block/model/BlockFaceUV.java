// Stand-in for Minecraft 1.20.1's BlockFaceUV: a face's texture rectangle (u1, v1, u2, v2 in 0..16) and its rotation.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
    // uvs (null: taken from the element's position), rotation in degrees (0, 90, 180, 270)
    public float[] f_111387_;
    public final int f_111388_;

    public BlockFaceUV(float[] uvs, int rotation) {
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("UV rotation must be a multiple of 90: " + rotation);
        }
        this.f_111387_ = uvs;
        this.f_111388_ = rotation;
    }
}
