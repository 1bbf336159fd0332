package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.VerticalSlabSide;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An abstract disguise block with the shape of a vertical slab
 */
public abstract class AbstractDisguiseVerticalSlab extends Block implements IDisguiseBlock, SimpleWaterloggedBlock {
	
	/**
	 * The three slab properties are set on top of whatever getBaseBlockState returns. Each must
	 * also be declared in m_7926_, or the state cannot hold it.
	 */
	public AbstractDisguiseVerticalSlab() {
		super(Block.Properties.m_60926_(Blocks.f_50705_).m_60955_());
		
		this.m_49959_(this.getBaseBlockState(f_49792_)
				.m_61124_(RBPProperties.FACING, Direction.NORTH)
				.m_61124_(RBPProperties.VERTICAL_SLAB_SIDE, VerticalSlabSide.BACK)
				.m_61124_(RBPProperties.WATERLOGGED, false)
		);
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
		// FACING, VERTICAL_SLAB_SIDE and WATERLOGGED are set in the constructor and in m_5573_,
		// and read by m_5940_ and m_5888_, so all three must be registered here.
		builder.m_61104_(RBPProperties.FACING, RBPProperties.VERTICAL_SLAB_SIDE, RBPProperties.WATERLOGGED);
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
	 * Gets the shape of the block
	 *
	 * @param blockState blockState
	 * @param level      getter
	 * @param blockPos   position
	 * @param context    context
	 * @return shape
	 */
	@Override
	public VoxelShape m_5940_(BlockState blockState, BlockGetter level, BlockPos blockPos, CollisionContext context) {
		Direction direction = blockState.m_61143_(RBPProperties.FACING);
		VerticalSlabSide side = blockState.m_61143_(RBPProperties.VERTICAL_SLAB_SIDE);
		return this.getSlabShape(side, direction);
	}
	
	/**
	 * Get vertical slab shape for a given direction and vertical side
	 *
	 * @param side side
	 * @param direction direction
	 * @return shape
	 */
	public abstract VoxelShape getSlabShape(VerticalSlabSide side, Direction direction);

	/**
	 * Sets to the correct block state
	 *
	 * @param blockPlaceContext blockPlaceContext
	 * @return block state
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
		BlockPos blockpos = blockPlaceContext.m_8083_();
		// Offsetting the hit by the block's coordinates lets the 0.5 tests below split the block
		// in half. For example, a hit at x 10.7 on the block at x 10 gives 0.7.
		Vec3 hitPos = blockPlaceContext.m_43720_().m_82492_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_());
		Direction direction = blockPlaceContext.m_8125_();
		FluidState fluidstate = blockPlaceContext.m_43725_().m_6425_(blockpos);
		double hitX = hitPos.f_82479_;
		double hitZ = hitPos.f_82481_;
		// This starting value is always replaced, because every branch of the switch assigns type.
		VerticalSlabSide type = VerticalSlabSide.FRONT;
		// North and west pick FRONT when the hit is above 0.5 on their axis, while south and east
		// pick FRONT below 0.5. So the same half of the block gives opposite sides for opposite
		// facings. The default branch covers WEST and any other direction.
		switch (direction) {
			case NORTH:
				type = hitZ > 0.5 ? VerticalSlabSide.FRONT : VerticalSlabSide.BACK;
				break;
			case SOUTH:
				type = hitZ < 0.5 ? VerticalSlabSide.FRONT : VerticalSlabSide.BACK;
				break;
			case EAST:
				type = hitX < 0.5 ? VerticalSlabSide.FRONT : VerticalSlabSide.BACK;
				break;
			default:
				type = hitX > 0.5 ? VerticalSlabSide.FRONT : VerticalSlabSide.BACK;
				break;
		}
		// WATERLOGGED is true only when the fluid already at the position equals Fluids.f_76193_.
		// Any other fluid leaves it false.
		return this.m_49966_()
				.m_61124_(RBPProperties.FACING, direction)
				.m_61124_(RBPProperties.VERTICAL_SLAB_SIDE, type)
				.m_61124_(RBPProperties.WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
	}

	/**
	 * Get fluid state
	 *
	 * @param state state
	 * @return fluid state
	 */
	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged slab reports the Fluids.f_76193_ state. Otherwise the parent's fluid state
		// is used.
		return state.m_61143_(RBPProperties.WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	/**
	 * Defines how the block state will change when a neighbouring block is updated
	 *
	 * @param state state
	 * @param direction direction
	 * @param neighbourState neighbourState
	 * @param level level
	 * @param blockPos blockPos
	 * @param neighbourPos neighbourPos
	 * @return state
	 */
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos blockPos, BlockPos neighbourPos) {
		// While waterlogged, every neighbour update passes this position and Fluids.f_76193_ to
		// the level before the parent's result is returned.
		if (state.m_61143_(RBPProperties.WATERLOGGED)) {
			level.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighbourState, level, blockPos, neighbourPos);
	}

	@Override
	public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
		super.m_5707_(pLevel, pPos, pState, pPlayer);
		onPlayerWillDestroyDisguiseBlock(pLevel, pPos, pState, pPlayer);
	}

	/**
	 * Gets drops
	 *
	 * @param state state
	 * @param builder builder
	 * @return list of drops
	 */
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// One item of this block, whatever the state; facing, side and waterlogging never change it.
		return getDisguiseBlockDrops(new ItemStack(this), builder);
	}
}
