/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonJungleFloor4Block extends AbstractFloorBlock {

  public CommonJungleFloor4Block() {
    super();
  }
}
