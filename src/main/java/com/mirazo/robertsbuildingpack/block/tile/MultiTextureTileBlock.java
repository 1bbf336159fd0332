/*
 * A tile block with a configurable number of textures, numbered 1 to textureCount, which it steps
 * through in either direction with wraparound; its drop stores the current texture as the item's
 * placement mode.
 */
package com.mirazo.robertsbuildingpack.block.tile;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlock;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MultiTextureTileBlock extends MultiTextureBlock implements ITileBlock {
	/**
	 * Initialised to 1 but replaced by the constructor argument before any other use.
	 */
	private int textureCount = 1;

	public MultiTextureTileBlock(int textureCount) {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
		this.textureCount = textureCount;
	}

	@Override
	public int getTextureCount() {
		return textureCount;
	}

	/**
	 * With 4 textures, 1 wraps back to 4 and 3 steps to 2; next wraps 4 to 1.
	 */
	@Override
	public int getPrevTexture(int currentTexture) {
		return currentTexture == 1 ? textureCount : currentTexture - 1;
	}

	@Override
	public int getNextTexture(int currentTexture) {
		return currentTexture == textureCount ? 1 : currentTexture + 1;
	}

	@Override
	public ItemStack getDropStack(BlockState state) {
		ItemStack stack = new ItemStack(this);
		int texture = getTextureValue(state);
		MultiTextureTileBlockItem.setPlacementMode(stack, texture);
		return stack;
	}
}
