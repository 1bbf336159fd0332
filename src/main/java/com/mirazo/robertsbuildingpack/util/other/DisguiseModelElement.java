/*
 * Holds one model element's box corners and its faces keyed by direction.
 */
package com.mirazo.robertsbuildingpack.util.other;

import java.util.Map;

import net.minecraft.core.Direction;

public record DisguiseModelElement(float[] from, float[] to, Map<Direction, DisguiseModelFace> faces) {
}
