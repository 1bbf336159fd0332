package com.mirazo.robertsbuildingpack.block.tile;

// Marker interface for tile blocks and their items
public interface ITileBlock {

}
