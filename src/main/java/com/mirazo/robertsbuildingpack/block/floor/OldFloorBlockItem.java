/*
 * Item for an older floor block, whose tooltip shows two red lines drawn from translation keys.
 */
package com.mirazo.robertsbuildingpack.block.floor;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class OldFloorBlockItem extends BlockItem {

    public OldFloorBlockItem(Block block) {
        super(block, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.old_version_alert_1").m_130940_(ChatFormatting.RED));
        tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.old_version_alert_2").m_130940_(ChatFormatting.RED));
    }
}
