/*
 * Defines a wall block whose properties come from m_60926_ on Blocks.f_50069_ and which always
 * drops one copy of itself.
 */
package com.mirazo.robertsbuildingpack.block.paintedWall;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class PaintedWallBlock extends Block {

	public PaintedWallBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
	}

	/**
	 * Neither the state nor the loot builder affects the result: every call yields a single stack
	 * of this block.
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return Collections.singletonList(new ItemStack(this));
	}
}
