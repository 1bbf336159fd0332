/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneDarkOakFloor2Block extends AbstractFloorBlock {

  public FishboneDarkOakFloor2Block() {
    super();
  }
}
