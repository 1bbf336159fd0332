/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonDarkOakFloor3Block extends AbstractFloorBlock {

  public CommonDarkOakFloor3Block() {
    super();
  }
}
