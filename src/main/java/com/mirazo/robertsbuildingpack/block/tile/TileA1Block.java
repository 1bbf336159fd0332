/*
 * TileA1Block adds no members and takes all its behaviour from AbstractTileBlock1.
 */
package com.mirazo.robertsbuildingpack.block.tile;

public class TileA1Block extends AbstractTileBlock1 {
}
