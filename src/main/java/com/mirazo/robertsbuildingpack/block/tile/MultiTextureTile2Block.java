/*
 * A two-texture tile block whose textures flip back and forth and whose drop keeps the current
 * texture as the item's placement mode.
 */
package com.mirazo.robertsbuildingpack.block.tile;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlock;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MultiTextureTile2Block extends MultiTextureBlock implements ITileBlock {
	public MultiTextureTile2Block() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
	}

	@Override
	public int getTextureCount() {
		return 2;
	}

	/**
	 * Both directions use the same toggle: 1 becomes 2, and 2 or any other value becomes 1.
	 */
	@Override
	public int getPrevTexture(int currentTexture) {
		return currentTexture == 1 ? 2 : 1;
	}

	@Override
	public int getNextTexture(int currentTexture) {
		return currentTexture == 1 ? 2 : 1;
	}

	/**
	 * Example: a block showing texture 2 yields a stack in mode 2, and the item code places any
	 * nonzero mode as that texture.
	 */
	@Override
	public ItemStack getDropStack(BlockState state) {
		ItemStack stack = new ItemStack(this);
		int texture = getTextureValue(state);
		MultiTextureTileBlockItem.setPlacementMode(stack, texture);
		return stack;
	}
}
