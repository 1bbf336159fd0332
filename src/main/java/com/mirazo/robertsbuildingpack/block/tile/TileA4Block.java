/*
 * TileA4Block adds no members and takes all its behaviour from AbstractTileBlock1.
 */
package com.mirazo.robertsbuildingpack.block.tile;

public class TileA4Block extends AbstractTileBlock1 {
}
