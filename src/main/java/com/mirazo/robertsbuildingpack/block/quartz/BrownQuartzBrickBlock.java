/*
 * BrownQuartzBrickBlock adds nothing; its properties and self-drop come from AbstractQuartzBlock.
 */
package com.mirazo.robertsbuildingpack.block.quartz;

public class BrownQuartzBrickBlock extends AbstractQuartzBlock {
}
