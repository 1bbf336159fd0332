package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.init.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * General disguise stair
 */
public class DisguiseStair extends StairBlock implements IDisguiseBlock {
	
	/**
	 * The lambda is not invoked here, so ModBlocks.DISGUISE_BLOCK is only read when the stair
	 * later asks for its base state, not during construction.
	 */
	public DisguiseStair() {
		super(() -> ModBlocks.DISGUISE_BLOCK.get().m_49966_(),
				Block.Properties.m_60926_(Blocks.f_50705_).m_60955_());
		// Only the disguise base state is applied here. No stair property is given a value in this
		// constructor.
		this.m_49959_(this.getBaseBlockState(this.f_49792_));
	}

	/**
	 * Define block state properties
	 *
	 * @param builder builder
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The stair's own properties are added by the parent first, then the disguise properties.
		super.m_7926_(builder);
		this.addDisguiseBlockStateDefinition(builder);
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
	 * Called when the player is about to destroy this block
	 *
	 * @param pLevel   level
	 * @param pPos     position
	 * @param pState   blockstate
	 * @param pPlayer  player
	 */
	@Override
	public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
		// The parent runs before the disguise hook.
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
		// One stair item, whatever its shape or facing.
		return getDisguiseBlockDrops(new ItemStack(this), pBuilder);
	}
}
