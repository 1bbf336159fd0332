/*
 * Defines a block built from m_60926_ applied to Blocks.f_50069_ that drops a single item of
 * itself.
 */
package com.mirazo.robertsbuildingpack.block.quartz;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class QuartzBlock extends Block {

	public QuartzBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
	}

	/**
	 * Whatever the state or loot builder holds, the result is one stack of this block in a fresh
	 * list.
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return Collections.singletonList(new ItemStack(this));
	}
}
