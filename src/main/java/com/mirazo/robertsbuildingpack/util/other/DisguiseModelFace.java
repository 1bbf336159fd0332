/*
 * Describes one face of a disguise model element: its UV, texture key, optional cull side, tint
 * index and the disguise target it draws from.
 */
package com.mirazo.robertsbuildingpack.util.other;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.core.Direction;

import org.jetbrains.annotations.NotNull;

public record DisguiseModelFace(@NotNull BlockFaceUV uv, String textureKey, @Nullable Direction cullFace, int tintindex, int disguiseIndex) {
    @NotNull
    public BlockFaceUV uv() {
        return uv;
    }
}
