/*
 * LightGrayPaintedWallBlock adds no members and inherits everything from AbstractPaintedWallBlock.
 */
package com.mirazo.robertsbuildingpack.block.paintedWall;

public class LightGrayPaintedWallBlock extends AbstractPaintedWallBlock {
}
