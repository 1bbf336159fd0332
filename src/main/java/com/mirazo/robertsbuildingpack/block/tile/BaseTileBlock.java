/*
 * BaseTileBlock adds nothing; its properties and self-drop come from AbstractTileBlock2.
 */
package com.mirazo.robertsbuildingpack.block.tile;

public class BaseTileBlock extends AbstractTileBlock2 {
}
