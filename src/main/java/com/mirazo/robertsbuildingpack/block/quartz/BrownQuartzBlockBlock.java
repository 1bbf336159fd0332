/*
 * BrownQuartzBlockBlock adds no members and inherits everything from AbstractQuartzBlock.
 */
package com.mirazo.robertsbuildingpack.block.quartz;

public class BrownQuartzBlockBlock extends AbstractQuartzBlock {
}
