/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonOakFloor3Block extends AbstractFloorBlock {

  public CommonOakFloor3Block() {
    super();
  }
}
