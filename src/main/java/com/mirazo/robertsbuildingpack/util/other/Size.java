/*
 * An immutable pair of float width and height.
 */
package com.mirazo.robertsbuildingpack.util.other;

public record Size(float width, float height) { }
