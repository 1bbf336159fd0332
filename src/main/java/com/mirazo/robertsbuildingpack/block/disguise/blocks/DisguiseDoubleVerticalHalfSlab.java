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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * A horizontally facing block with two disguises, split into halves along the axis of its facing.
 */
public class DisguiseDoubleVerticalHalfSlab extends HorizontalDirectionalBlock implements IDisguiseBlock {
	
	/**
	 * Must match the two indices, 0 and 1, that getDisguiseIndex can return.
	 */
	@Override
	public int getDisguiseGroupCount() {
		return 2;
	}
	
	public DisguiseDoubleVerticalHalfSlab() {
		super(Block.Properties.m_60926_(Blocks.f_50705_).m_60955_());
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
		// Only FACING is taken from the context. The disguise properties stay at their default
		// values.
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
		// South and east invert the test used by north and west, so each index stays with the same
		// half relative to the facing. For example, z 0.8 gives 0 facing north but 1 facing south.
		// Exactly 0.5 counts as the low half. Vertical directions always give 0.
		return switch (direction) {
			case NORTH -> hitPos.f_82481_ > 0.5 ? 0 : 1;
			case SOUTH -> hitPos.f_82481_ > 0.5 ? 1 : 0;
			case EAST -> hitPos.f_82479_ > 0.5 ? 1 : 0;
			case WEST -> hitPos.f_82479_ > 0.5 ? 0 : 1;
			default -> 0;
		};
	}
}
