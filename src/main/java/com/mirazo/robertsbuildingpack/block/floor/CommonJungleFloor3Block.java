/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonJungleFloor3Block extends AbstractFloorBlock {

  public CommonJungleFloor3Block() {
    super();
  }
}
