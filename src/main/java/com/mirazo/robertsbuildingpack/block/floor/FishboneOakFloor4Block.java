/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneOakFloor4Block extends AbstractFloorBlock {

  public FishboneOakFloor4Block() {
    super();
  }
}
