/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonSpruceFloor3Block extends AbstractFloorBlock {

  public CommonSpruceFloor3Block() {
    super();
  }
}
