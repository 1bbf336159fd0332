/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonAcaciaFloor3Block extends AbstractFloorBlock {

  public CommonAcaciaFloor3Block() {
    super();
  }
}
