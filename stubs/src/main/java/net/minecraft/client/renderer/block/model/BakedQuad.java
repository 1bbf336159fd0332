// Stand-in for Minecraft 1.20.1's BakedQuad: four vertices of 8 ints each (x, y, z, colour, u, v, light, normal).
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad {
    // vertices, tintIndex, direction, sprite, shade
    protected final int[] f_111298_;
    protected final int f_111299_;
    protected final Direction f_111300_;
    protected final TextureAtlasSprite f_111301_;
    private final boolean shade;

    public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
        this.f_111298_ = vertices;
        this.f_111299_ = tintIndex;
        this.f_111300_ = direction;
        this.f_111301_ = sprite;
        this.shade = shade;
    }

    // getVertices
    public int[] m_111303_() {
        return f_111298_;
    }

    // isTinted
    public boolean m_111304_() {
        return f_111299_ != -1;
    }

    // getTintIndex
    public int m_111305_() {
        return f_111299_;
    }

    // getDirection
    public Direction m_111306_() {
        return f_111300_;
    }

    // getSprite
    public TextureAtlasSprite m_173410_() {
        return f_111301_;
    }

    // isShade
    public boolean m_111307_() {
        return shade;
    }
}
