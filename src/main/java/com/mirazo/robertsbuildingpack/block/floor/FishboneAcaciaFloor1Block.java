/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneAcaciaFloor1Block extends AbstractFloorBlock {

  public FishboneAcaciaFloor1Block() {
    super();
  }
}
