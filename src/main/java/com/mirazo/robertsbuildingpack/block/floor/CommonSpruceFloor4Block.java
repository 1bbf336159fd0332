/*
 * Floor block type adding nothing beyond AbstractFloorBlock's no-argument construction.
 */
package com.mirazo.robertsbuildingpack.block.floor;

public class CommonSpruceFloor4Block extends AbstractFloorBlock {

  public CommonSpruceFloor4Block() {
    super();
  }
}
