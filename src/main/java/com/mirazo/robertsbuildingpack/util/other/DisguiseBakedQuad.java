/*
 * Pairs a baked quad with the index of the disguise target it belongs to, so later code can look
 * up that target's texture and tint. The other getters pass straight through to the wrapped quad's
 * vertex data, tint index, direction, sprite and shade flag.
 */
package com.mirazo.robertsbuildingpack.util.other;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class DisguiseBakedQuad {
    private final BakedQuad quad;
    private final int disguiseIndex;

    public DisguiseBakedQuad(BakedQuad quad, int disguiseIndex) {
        this.quad = quad;
        this.disguiseIndex = disguiseIndex;
    }

    public BakedQuad getQuad() {
        return quad;
    }

    public int getDisguiseIndex() {
        return disguiseIndex;
    }

    public int[] getVertices() {
        return quad.m_111303_();
    }

    public int getTintIndex() {
        return quad.m_111305_();
    }

    public Direction getDirection() {
        return quad.m_111306_();
    }

    public TextureAtlasSprite getSprite() {
        return quad.m_173410_();
    }

    public boolean isShade() {
        return quad.m_111307_();
    }
}
