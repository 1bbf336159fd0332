/*
 * A tile block with a FACING direction in its state: the property is registered in m_7926_,
 * defaults to NORTH in the constructor, and is set at placement from the context's m_8125_. The
 * loot override returns the same single item for any facing, so the item carries no direction
 * back.
 */
package com.mirazo.robertsbuildingpack.block.tile;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public class SimpleTileBlock2 extends Block implements ITileBlock {
	/**
	 * Reuses the property object from HorizontalDirectionalBlock instead of declaring a new one.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public SimpleTileBlock2() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
		// Setting FACING here relies on m_7926_ having added it to the state definition.
		m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return Collections.singletonList(new ItemStack(this));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Calls super first so inherited properties stay, then adds FACING.
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Keeps whatever the base placement state holds and overrides only FACING.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_());
	}

}
