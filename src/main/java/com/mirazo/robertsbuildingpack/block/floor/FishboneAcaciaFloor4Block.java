/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneAcaciaFloor4Block extends AbstractFloorBlock {

  public FishboneAcaciaFloor4Block() {
    super();
  }
}
