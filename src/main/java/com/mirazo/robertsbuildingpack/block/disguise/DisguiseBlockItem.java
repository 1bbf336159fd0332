/*
 * Adds the disguise block tooltip in two views: without Shift held, a short description, a blank
 * line and a hint to show more; with Shift held, a heading and four interaction lines, then a
 * blank line. The base tooltip from super stays first in both cases, and the text comes from
 * translation keys shown in grey or white.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class DisguiseBlockItem extends BlockItem {

    public DisguiseBlockItem(Block block) {
        super(block, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Checked on each tooltip build, so the view switches as soon as Shift is pressed or
        // released.
        if (!RBPHelper.isShiftKeyDown()) {
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.disguise_block_desc").m_130940_(ChatFormatting.GRAY));
            // A literal space gives an empty-looking line between the description and the hint.
            tooltipComponents.add(Component.m_237113_(" "));
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.show_more_info").m_130940_(ChatFormatting.GRAY));
        } else {
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.interaction_methods").m_130940_(ChatFormatting.GRAY));
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.disguise_block_interaction_1").m_130940_(ChatFormatting.WHITE));
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.disguise_block_interaction_2").m_130940_(ChatFormatting.WHITE));
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.disguise_block_interaction_3").m_130940_(ChatFormatting.WHITE));
            tooltipComponents.add(Component.m_237115_("tooltip.roberts_building_pack.item.disguise_block_interaction_4").m_130940_(ChatFormatting.WHITE));
            tooltipComponents.add(Component.m_237113_(" "));
        }
    }
}
