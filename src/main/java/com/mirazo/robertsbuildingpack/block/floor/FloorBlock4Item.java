/*
 * Item for the four-texture floor block, with placement modes 0–4: mode 0 picks a texture from the
 * block position and facing, while modes 1–4 place that texture number directly. The tooltip
 * methods name and describe the current mode through translation keys.
 */
package com.mirazo.robertsbuildingpack.block.floor;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class FloorBlock4Item extends MultiTextureBlockItem {

    public FloorBlock4Item(Block block) {
        super(block, new Item.Properties(), 4);
    }

    @Override
    public int getDefaultPlacementMode() {
        return 0;
    }

    @Override
    public int getNextPlacementMode(int placementMode) {
        // Cycles 0→1→2→3→4 and then back to 0.
        return placementMode == 4 ? 0 : placementMode + 1;
    }

    @Override
    public int getTextureForPlacement(ItemStack stack, BlockPos pos, RandomSource randomSource, Direction facing) {
        int mode = getPlacementMode(stack);
        // Auto mode: with parities taken from the two position coordinates, WEST or EAST facing
        // gives xParity + 2*zParity + 1 and other facings give 2*xParity + zParity + 1; e.g.
        // xParity 1, zParity 0 gives 2 facing east but 3 facing north.
        if (mode == 0) {
            int xParity = Mth.m_14040_(pos.m_123341_()) % 2;
            int zParity = Mth.m_14040_(pos.m_123343_()) % 2;
            if (facing == Direction.WEST || facing == Direction.EAST) {
                return xParity + (zParity * 2) + 1;
            }
            return (xParity * 2) + zParity + 1;
        }
        // Modes 1–4 are already texture numbers, so they pass through unchanged.
        return mode;
    }

    @Override
    public Component getPlacementModeName(int placementMode) {
        // Mode 0 uses the auto key; any other mode uses the fixed key with the mode number as its
        // argument, and the description method below follows the same split.
        if (placementMode == 0) {
            return Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_auto").m_130940_(ChatFormatting.BLUE);
        }
        return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed", placementMode).m_130940_(ChatFormatting.BLUE);
    }

    @Override
    public Component getPlacementModeDesciption(int placementMode) {
        if (placementMode == 0) {
            return Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_auto_desc").m_130940_(ChatFormatting.WHITE);
        }
        return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed_desc", placementMode).m_130940_(ChatFormatting.WHITE);
    }
}
