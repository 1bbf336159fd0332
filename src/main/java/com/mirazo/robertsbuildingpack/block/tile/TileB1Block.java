/*
 * TileB1Block adds nothing; its properties and self-drop come from AbstractTileBlock2.
 */
package com.mirazo.robertsbuildingpack.block.tile;

public class TileB1Block extends AbstractTileBlock2 {
}
