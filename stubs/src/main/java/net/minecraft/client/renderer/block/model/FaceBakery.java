// Stand-in for Minecraft 1.20.1's FaceBakery: bakes one element face into a quad.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class FaceBakery {
    public static final int VERTEX_INTS = 8;

    // bakeQuad: from/to in pixels (0..16). The four vertices go bottom-left, bottom-right, top-right, top-left as
    // seen from outside the face; each is x, y, z (float bits, block units), colour (-1, packed ABGR), u, v (float
    // bits, inside the sprite's bounds), light (0), normal (packed bytes).
    public BakedQuad m_111600_(Vector3f from, Vector3f to, BlockElementFace face, TextureAtlasSprite sprite, Direction direction,
                               ModelState modelState, BlockElementRotation rotation, boolean shade, ResourceLocation modelLocation) {
        if (rotation != null) {
            throw new UnsupportedOperationException("stand-in FaceBakery: element rotation is not supported");
        }
        float x0 = from.x() / 16F, y0 = from.y() / 16F, z0 = from.z() / 16F;
        float x1 = to.x() / 16F, y1 = to.y() / 16F, z1 = to.z() / 16F;
        float[][] corners = switch (direction) {
            case NORTH -> new float[][] {{x1, y0, z0}, {x0, y0, z0}, {x0, y1, z0}, {x1, y1, z0}};
            case SOUTH -> new float[][] {{x0, y0, z1}, {x1, y0, z1}, {x1, y1, z1}, {x0, y1, z1}};
            case WEST -> new float[][] {{x0, y0, z0}, {x0, y0, z1}, {x0, y1, z1}, {x0, y1, z0}};
            case EAST -> new float[][] {{x1, y0, z1}, {x1, y0, z0}, {x1, y1, z0}, {x1, y1, z1}};
            case UP -> new float[][] {{x0, y1, z1}, {x1, y1, z1}, {x1, y1, z0}, {x0, y1, z0}};
            case DOWN -> new float[][] {{x0, y0, z0}, {x1, y0, z0}, {x1, y0, z1}, {x0, y0, z1}};
        };
        float[] uvs = face.f_111357_ != null && face.f_111357_.f_111387_ != null
                ? face.f_111357_.f_111387_ : defaultUvs(from, to, direction);
        // Texture corners in the same order: (left, bottom), (right, bottom), (right, top), (left, top).
        float[][] uvCorners = {{uvs[0], uvs[3]}, {uvs[2], uvs[3]}, {uvs[2], uvs[1]}, {uvs[0], uvs[1]}};
        int turn = face.f_111357_ == null ? 0 : Math.floorMod(face.f_111357_.f_111388_ / 90, 4);
        int normal = packNormal(direction);
        int[] vertices = new int[4 * VERTEX_INTS];
        for (int i = 0; i < 4; i++) {
            float[] uv = uvCorners[(i + turn) % 4];
            int at = i * VERTEX_INTS;
            vertices[at] = Float.floatToRawIntBits(corners[i][0]);
            vertices[at + 1] = Float.floatToRawIntBits(corners[i][1]);
            vertices[at + 2] = Float.floatToRawIntBits(corners[i][2]);
            vertices[at + 3] = -1;
            vertices[at + 4] = Float.floatToRawIntBits(sprite.m_118367_(uv[0]));
            vertices[at + 5] = Float.floatToRawIntBits(sprite.m_118393_(uv[1]));
            vertices[at + 6] = 0;
            vertices[at + 7] = normal;
        }
        return new BakedQuad(vertices, face.f_111355_, direction, sprite, shade);
    }

    // The face's texture rectangle when the model gives none: the element's extent as seen on that face.
    private static float[] defaultUvs(Vector3f from, Vector3f to, Direction direction) {
        return switch (direction) {
            case NORTH -> new float[] {16 - to.x(), 16 - to.y(), 16 - from.x(), 16 - from.y()};
            case SOUTH -> new float[] {from.x(), 16 - to.y(), to.x(), 16 - from.y()};
            case WEST -> new float[] {from.z(), 16 - to.y(), to.z(), 16 - from.y()};
            case EAST -> new float[] {16 - to.z(), 16 - to.y(), 16 - from.z(), 16 - from.y()};
            case UP -> new float[] {from.x(), from.z(), to.x(), to.z()};
            case DOWN -> new float[] {from.x(), 16 - to.z(), to.x(), 16 - from.z()};
        };
    }

    // The face normal as signed bytes: x in the low byte, then y, then z.
    private static int packNormal(Direction direction) {
        int x = 0, y = 0, z = 0;
        switch (direction) {
            case NORTH -> z = -127;
            case SOUTH -> z = 127;
            case WEST -> x = -127;
            case EAST -> x = 127;
            case UP -> y = 127;
            case DOWN -> y = -127;
        }
        return (x & 0xFF) | ((y & 0xFF) << 8) | ((z & 0xFF) << 16);
    }
}
