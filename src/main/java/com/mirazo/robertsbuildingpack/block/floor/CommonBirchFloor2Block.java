/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonBirchFloor2Block extends AbstractFloorBlock {

  public CommonBirchFloor2Block() {
    super();
  }
}
