/*
 * Block item for the given block, with default item properties and no added behaviour.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DownlightItem extends BlockItem {

    public DownlightItem(Block block) {
        super(block, new Item.Properties());
    }
}
