/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneBirchFloor2Block extends AbstractFloorBlock {

  public FishboneBirchFloor2Block() {
    super();
  }
}
