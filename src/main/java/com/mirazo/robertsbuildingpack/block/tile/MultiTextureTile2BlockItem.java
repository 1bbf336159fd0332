/*
 * Item for the two-texture tile that cycles through three placement modes: 0 picks a texture from
 * the target position, while 1 and 2 force that texture. getTextureForPlacement reads the stack's
 * stored mode, and the two text methods build blue names and white descriptions for each mode from
 * translation keys.
 */
package com.mirazo.robertsbuildingpack.block.tile;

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

public class MultiTextureTile2BlockItem extends MultiTextureBlockItem implements ITileBlock {
	public MultiTextureTile2BlockItem(Block block) {
		super(block, new Item.Properties(), 2);
	}

	@Override
	public int getDefaultPlacementMode() {
		return 0; //auto placement
	}

	/**
	 * Cycles 0, 1, 2, then back to 0.
	 */
	@Override
	public int getNextPlacementMode(int currentMode) {
		return currentMode == 2 ? 0 : currentMode + 1;
	}

	@Override
	public int getTextureForPlacement(ItemStack stack, BlockPos pos, RandomSource randomSource, Direction facing) {
		int mode = getPlacementMode(stack);
		// Auto mode sums the parities of the three coordinates after Mth.m_14040_; for values 3, 4
		// and 5 the parities 1, 0, 1 sum to 2, which gives 2 % 2 + 1 = texture 1.
		if (mode == 0) {
			int xParity = Mth.m_14040_(pos.m_123341_()) % 2;
			int yParity = Mth.m_14040_(pos.m_123342_()) % 2;
			int zParity = Mth.m_14040_(pos.m_123343_()) % 2;
			return (xParity + yParity + zParity) % 2 + 1;
		}
		return mode;
	}

	@Override
	public Component getPlacementModeName(int mode) {
		if (mode == 0) {
			return Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_auto")
					.m_130940_(ChatFormatting.BLUE);
		}
		// Fixed modes share one key and pass the mode number as its argument.
		return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed", mode)
				.m_130940_(ChatFormatting.BLUE);
	}

	@Override
	public Component getPlacementModeDesciption(int mode) {
		if (mode == 0) {
			return Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_auto_desc")
					.m_130940_(ChatFormatting.WHITE);
		}
		return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed_desc", mode)
				.m_130940_(ChatFormatting.WHITE);
	}
}
