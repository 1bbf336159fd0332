/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class FishboneJungleFloor4Block extends AbstractFloorBlock {

  public FishboneJungleFloor4Block() {
    super();
  }
}
