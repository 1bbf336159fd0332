/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonDarkOakFloor1Block extends AbstractFloorBlock {

  public CommonDarkOakFloor1Block() {
    super();
  }
}
