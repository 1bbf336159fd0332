package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * General disguise block
 */
public class DisguiseBlock extends HorizontalDirectionalBlock implements IDisguiseBlock {

	/**
	 * A full cube, spanning 0 to 16 on every axis.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	
	public DisguiseBlock() {
		super(Block.Properties.m_60926_(Blocks.f_50705_).m_60955_());
		// The default state faces north. f_54117_ has to be declared in m_7926_ for this to be
		// valid.
		this.m_49959_(this .getBaseBlockState(this.f_49792_).m_61124_(f_54117_, Direction.NORTH));
	}

	/**
	 * Define block state properties
	 *
	 * @param builder builder
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		this.addDisguiseBlockStateDefinition(builder);
		// f_54117_ is set both here in the constructor and in m_5573_.
		builder.m_61104_(f_54117_);
	}

	/**
	 * Get render shape
	 *
	 * @param blockState blockState
	 * @return render shape
	 */
	@Override
	public RenderShape m_7514_(BlockState blockState) {
		return this.onGetRenderShape(blockState);
	}

	/**
	 * Sets to the correct block state
	 *
	 * @param blockPlaceContext blockPlaceContext
	 * @return block state
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
		// The parent's placement state is kept, and only f_54117_ is overwritten with the
		// direction from the context.
		return super.m_5573_(blockPlaceContext)
				.m_61124_(f_54117_, blockPlaceContext.m_8125_());
	}

	/**
	 * Called when the player is about to destroy this block
	 *
	 * @param pLevel   level
	 * @param pPos     position
	 * @param pState   blockstate
	 * @param pPlayer  player
	 */
	@Override
	public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
		// The parent runs first, then the disguise hook gets the same arguments.
		super.m_5707_(pLevel, pPos, pState, pPlayer);
		onPlayerWillDestroyDisguiseBlock(pLevel, pPos, pState, pPlayer);
	}


	/**
	 * Gets drops
	 *
	 * @param state  state
	 * @param pBuilder builder
	 * @return list of drops
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder pBuilder) {
		// A single item of this block, independent of state.
		return getDisguiseBlockDrops(new ItemStack(this), pBuilder);
	}
}
