/*
 * Item for a tile with textureCount textures, using placement mode 0 for a random choice and modes
 * 1 to textureCount for a fixed texture. The mode is read from the stack when placing, and the
 * text methods give tooltips for each mode, with the random description quoting the texture count.
 */
package com.mirazo.robertsbuildingpack.block.tile;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class MultiTextureTileBlockItem extends MultiTextureBlockItem implements ITileBlock {
	/**
	 * Kept alongside the value passed to the superclass because cycling, random placement and the
	 * random description all need it.
	 */
	private int textureCount = 1;

	public MultiTextureTileBlockItem(Block block, int textureCount) {
		super(block, new Item.Properties(), textureCount);
		this.textureCount = textureCount;
	}

	@Override
	public int getDefaultPlacementMode() {
		return 0; //random placement
	}

	/**
	 * With 3 textures the cycle is 0, 1, 2, 3, then back to 0.
	 */
	@Override
	public int getNextPlacementMode(int currentMode) {
		return currentMode == textureCount ? 0 : currentMode + 1;
	}

	@Override
	public int getTextureForPlacement(ItemStack stack, BlockPos pos, RandomSource randomSource, Direction facing) {
		int mode = getPlacementMode(stack);
		if (mode == 0) {
			// Adds one to randomSource.m_188503_(textureCount) to land on the block's 1-based
			// texture numbers.
			return randomSource.m_188503_(textureCount) + 1;
		}
		return mode;
	}

	@Override
	public Component getPlacementModeName(int mode) {
		if (mode == 0) {
			return Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_random")
					.m_130940_(ChatFormatting.BLUE);
		}
		return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed", mode)
				.m_130940_(ChatFormatting.BLUE);
	}

	@Override
	public Component getPlacementModeDesciption(int mode) {
		if (mode == 0) {
			return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_random_desc", textureCount)
					.m_130940_(ChatFormatting.WHITE);
		}
		return Component.m_237110_("tooltip.roberts_building_pack.item.placement_mode_fixed_desc", mode)
				.m_130940_(ChatFormatting.WHITE);
	}
}
