/*
 * Unpacks a baked quad into four editable vertices plus its tint, direction, sprite, shade flag
 * and disguise index, then packs them back into a new baked quad. A typical path is a load call,
 * then offset, resetSprite or setColor as needed, then makeBakedQuad. Each load overwrites the
 * same vertex objects in place.
 */
package com.mirazo.robertsbuildingpack.util.other;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

/**
 * 一个面的默认顺序为左下、右下、右上、左上
 * 但需要注意单独处理上下两面的纹理修正，而且不同状态下方块的上下两面也要根据相对于targetsprite的状态区别对待
 */
public class QuadInfo {
    /**
     * Always four vertices, each eight ints of packed data; loads reuse these objects rather than
     * replacing them.
     */
    public VertexInfo[] vertices = new VertexInfo[]{new VertexInfo(), new VertexInfo(), new VertexInfo(), new VertexInfo()};
    public int tintIndex;
    public Direction direction;
    public TextureAtlasSprite sprite;
    public boolean shade;
    public int disguiseIndex;

    public void loadFromIntList(int[] vertexData) {
        // A quad needs exactly 4 vertices of 8 ints, 32 in all; any other length is rejected
        // before any vertex is touched.
        if (vertexData.length != 32) throw new IllegalArgumentException("顶点数据异常");
        for (int i = 0; i < 4; i++) {
            int index = i * 8;
            vertices[i].loadFromInt8(vertexData[index], vertexData[index + 1], vertexData[index + 2], vertexData[index + 3], vertexData[index + 4], vertexData[index + 5], vertexData[index + 6], vertexData[index + 7]);
        }
    }

    /**
     * Leaves disguiseIndex unchanged, so a reused instance keeps the index from its last disguise
     * load.
     */
    public void loadFromBakedQuad(BakedQuad bakedQuad) {
        loadFromIntList(bakedQuad.m_111303_());
        tintIndex = bakedQuad.m_111305_();
        direction = bakedQuad.m_111306_();
        sprite = bakedQuad.m_173410_();
        shade = bakedQuad.m_111307_();
    }

    public void loadFromDisguiseBakedQuad(DisguiseBakedQuad disguiseBakedQuad) {
        // disguiseIndex is not part of the quad's own data, so it comes from the wrapper here, and
        // makeBakedQuad does not write it out.
        disguiseIndex = disguiseBakedQuad.getDisguiseIndex();
        loadFromBakedQuad(disguiseBakedQuad.getQuad());
    }

    /**
     * Inverse of loadFromIntList: vertex i fills ints i*8 to i*8+7, so vertex 2 lands in 16..23.
     */
    public int[] makeToIntList() {
        int[] res = new int[32];
        for (int i = 0; i < 4; i++) {
            int index = i * 8;
            int[] int8 = vertices[i].makeToInt8();
            for (int j = 0; j < 8; j++) {
                res[index + j] = int8[j];
            }
        }
        return res;
    }

    public BakedQuad makeBakedQuad() {
        return new BakedQuad(makeToIntList(), tintIndex, direction, sprite, shade);
    }

    /**
     * Finds the coordinate all four vertices share and returns the spans of the other two, in
     * block units. For a face at x = 1 with y from 0 to 1 and z from 0.25 to 0.75, width is 0.5
     * and height is 1. If no coordinate is shared, both stay 0; if more than one is shared, the
     * later check wins.
     */
    public Size getSize() {
        // 假定该面为标准面，不会出现三角形/多边形或者倾斜面
        // 也就是四个顶点，要么处于横平面，要么处于竖平面，中间不能夹一个
        float width = 0f;
        float height = 0f;
        if (vertices[0].x == vertices[1].x && vertices[0].x == vertices[2].x && vertices[0].x == vertices[3].x) {
            float min_y = RBPHelper.findMin(vertices[0].y, vertices[1].y, vertices[2].y, vertices[3].y);
            float max_y = RBPHelper.findMax(vertices[0].y, vertices[1].y, vertices[2].y, vertices[3].y);
            float min_z = RBPHelper.findMin(vertices[0].z, vertices[1].z, vertices[2].z, vertices[3].z);
            float max_z = RBPHelper.findMax(vertices[0].z, vertices[1].z, vertices[2].z, vertices[3].z);
            width = max_z - min_z;
            height = max_y - min_y;
        }
        if (vertices[0].y == vertices[1].y && vertices[0].y == vertices[2].y && vertices[0].y == vertices[3].y) {
            float min_x = RBPHelper.findMin(vertices[0].x, vertices[1].x, vertices[2].x, vertices[3].x);
            float max_x = RBPHelper.findMax(vertices[0].x, vertices[1].x, vertices[2].x, vertices[3].x);
            float min_z = RBPHelper.findMin(vertices[0].z, vertices[1].z, vertices[2].z, vertices[3].z);
            float max_z = RBPHelper.findMax(vertices[0].z, vertices[1].z, vertices[2].z, vertices[3].z);
            width = max_x - min_x;
            height = max_z - min_z;
        }
        if (vertices[0].z == vertices[1].z && vertices[0].z == vertices[2].z && vertices[0].z == vertices[3].z) {
            float min_x = RBPHelper.findMin(vertices[0].x, vertices[1].x, vertices[2].x, vertices[3].x);
            float max_x = RBPHelper.findMax(vertices[0].x, vertices[1].x, vertices[2].x, vertices[3].x);
            float min_y = RBPHelper.findMin(vertices[0].y, vertices[1].y, vertices[2].y, vertices[3].y);
            float max_y = RBPHelper.findMax(vertices[0].y, vertices[1].y, vertices[2].y, vertices[3].y);
            width = max_x - min_x;
            height = max_y - min_y;
        }
        return new Size(width, height);
    }

    /**
     * 所有顶点整体同方向偏移
     *
     * @param offsetX x朝东整体的偏移
     * @param offsetY y朝上整体的偏移
     * @param offsetZ z朝南整体的偏移
     */
    public void offset(float offsetX, float offsetY, float offsetZ) {
        vertices[0].offset(offsetX, offsetY, offsetZ);
        vertices[1].offset(offsetX, offsetY, offsetZ);
        vertices[2].offset(offsetX, offsetY, offsetZ);
        vertices[3].offset(offsetX, offsetY, offsetZ);
    }

    /**
     * Offsets count sixteenths of a block, so a getX() of 4 moves the quad 0.25. A null or unmoved
     * offset changes nothing.
     */
    public void offset(BlockOffset offset) {
        if (offset == null) return;
        if (offset.isMoved()) {
            float x = offset.getX() / 16F;
            float y = offset.getY() / 16F;
            float z = offset.getZ() / 16F;
            offset(x, y, z);
        }
    }

    // 按目标纹理重设UV，朝东西时上下两面的宽高互换
    public void resetSprite(TextureAtlasSprite targetSprite, Direction side, Direction facing) {
        // The face size is used as the fraction of the target sprite to show, so a half-block face
        // shows half the texture.
        Size quadSize = getSize();
        float multipleU, multipleV;
        if (facing == Direction.EAST || facing == Direction.WEST) {
            if (side == Direction.UP || side == Direction.DOWN) {
                multipleU = quadSize.height();
                multipleV = quadSize.width();
            } else {
                multipleU = quadSize.width();
                multipleV = quadSize.height();
            }
        } else {
            multipleU = quadSize.width();
            multipleV = quadSize.height();
        }
        // A vertex whose u or v equals the quad's largest gets the scaled far edge; the rest get
        // the sprite's start. With u0 = 0.5, u1 = 0.6 and width 0.5, vertices at the largest u get
        // 0.55 and the others 0.5.
        float max_u = RBPHelper.findMax(vertices[0].u, vertices[1].u, vertices[2].u, vertices[3].u);
        float max_v = RBPHelper.findMax(vertices[0].v, vertices[1].v, vertices[2].v, vertices[3].v);
        float u0 = targetSprite.m_118409_();
        float u1 = targetSprite.m_118410_();
        float v0 = targetSprite.m_118411_();
        float v1 = targetSprite.m_118412_();
        for (int i = 0; i < 4; i++) {
            VertexInfo vertex = vertices[i];
            vertex.u = vertex.u == max_u ? u0 + multipleU * (u1 - u0) : u0;
            vertex.v = vertex.v == max_v ? v0 + multipleV * (v1 - v0) : v0;
        }
        // Set last, so makeBakedQuad reports the sprite the new UVs point into.
        sprite = targetSprite;
    }

    public void setColor(int a, int r, int g, int b) {
        for (int i = 0; i < 4; i++) {
            vertices[i].color_a = a;
            vertices[i].color_r = r;
            vertices[i].color_g = g;
            vertices[i].color_b = b;
        }
    }

    /**
     * Splits packed ARGB, so 0xFF80FF00 gives a 255, r 128, g 255, b 0, and writes it to every
     * vertex.
     */
    public void setColor(int newColor) {
        int a, r, g, b;
        a = (newColor >> 24) & 0xFF;
        r = (newColor >> 16) & 0xFF;
        g = (newColor >> 8) & 0xFF;
        b = newColor & 0xFF;
        setColor(a, r, g, b);
    }
}
