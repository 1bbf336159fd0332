package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * A horizontally facing block that holds two disguises, one for each vertical half: index 0 is the
 * upper half, 1 the lower.
 */
public class DisguiseDoubleHorizontalHalfSlab extends HorizontalDirectionalBlock implements IDisguiseBlock {
	
	
	/**
	 * Must match the two indices, 0 and 1, that getDisguiseIndex can return.
	 */
	@Override
	public int getDisguiseGroupCount() {
		return 2;
	}
	
	public DisguiseDoubleHorizontalHalfSlab() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_());
		this.m_49959_(this.getBaseBlockState(this.f_49792_).m_61124_(RBPProperties.FACING, Direction.NORTH));
	}

	/**
	 * Define block state properties
	 *
	 * @param builder builder
	 */
	@Override
	protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		this.addDisguiseBlockStateDefinition(builder);
		builder.m_61104_(RBPProperties.FACING);
	}

	/**
	 * Get render shape
	 *
	 * @param blockState blockState
	 * @return render shape
	 */
	@Override
	public @NotNull RenderShape m_7514_(@NotNull BlockState blockState) {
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
		Direction direction = blockPlaceContext.m_8125_();
		// Placement starts from the default state, so the disguise properties keep their defaults.
		// Only FACING comes from the context.
		return this.m_49966_()
				.m_61124_(RBPProperties.FACING, direction);
	}

	/**
	 * Called when the player is about to destroy this block
	 *
	 * @param level   level
	 * @param pos     position
	 * @param state   blockstate
	 * @param player  player
	 */
	@Override
	public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
		// The parent runs before the disguise hook.
		super.m_5707_(level, pos, state, player);
		onPlayerWillDestroyDisguiseBlock(level, pos, state, player);
	}

	/**
	 * Gets drops
	 *
	 * @param state state
	 * @param params params
	 * @return list of drops
	 */
	@Override
	public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder params) {
		// One item of this block, whatever the state.
		return getDisguiseBlockDrops(new ItemStack(this), params);
	}

	/**
	 * Get a disguise ID based on hit position and the direction the block is facing
	 *
	 * @param hitPos    hitPos
	 * @param direction direction, same as the direction the block is facing
	 * @return disguise index
	 */
	@Override
	public int getDisguiseIndex(Vec3 hitPos, Direction direction) {
		// Only the vertical coordinate matters, and direction is ignored. A y of 0.75 gives 0 and
		// 0.25 gives 1. Exactly 0.5 counts as the lower half.
		return hitPos.f_82480_ > 0.5 ? 0 : 1;
	}
}
