/*
 * Carries the sprite and tint colour a disguise face should use; colour -1 marks no tint.
 */
package com.mirazo.robertsbuildingpack.util.other;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record DisguiseTargetQuadInfo(TextureAtlasSprite sprite, int color) {
}
