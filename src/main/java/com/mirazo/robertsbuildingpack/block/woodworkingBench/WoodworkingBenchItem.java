package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The stored items travel in the stack's WoodworkingBenchBlockEntity.TAG_ITEMS element, written by
 * the block entity's m_187476_ and read back by WoodworkingBench.m_6402_ when placed.
 */
public class WoodworkingBenchItem extends BlockItem {
  public WoodworkingBenchItem(Block block) {
    super(block, new Item.Properties());
  }
}
