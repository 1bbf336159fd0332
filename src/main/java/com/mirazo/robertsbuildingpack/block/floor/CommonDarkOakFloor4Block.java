/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonDarkOakFloor4Block extends AbstractFloorBlock {

  public CommonDarkOakFloor4Block() {
    super();
  }
}
