/*
 * A base for lamps that attach to a floor, ceiling or wall, switch on and off when clicked, and
 * can hold water. Placement takes FACE and FACING from the clicked face, and WATERLOGGED from the
 * fluid already at the spot. The light level comes from LIT alone, and a main-hand click flips LIT
 * on the side where level.f_46443_ is false. A waterlogged lamp reports water as its fluid and
 * reschedules a fluid tick whenever a neighbour changes. Subclasses supply only the outline shape
 * through getLampShape.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class AbstractLamp extends Block implements SimpleWaterloggedBlock, IFurnitureBlock {

	public AbstractLamp() {
		super(BlockBehaviour.Properties.m_284310_()
			.m_60918_(SoundType.f_56744_)
			.m_60913_(0.5f, 6.0f)
			.m_60953_(state -> state.m_61143_(RBPProperties.LIT) ? 15 : 0)
			.m_60910_()
			.m_60924_((blockState, blockGetter, blockPos) -> false));

		// All four properties listed in m_7926_ get a default, so placement only sets the ones it
		// derives.
		this.m_49959_(this.f_49792_.m_61090_()
			.m_61124_(RBPProperties.FACING, Direction.NORTH)
			.m_61124_(RBPProperties.FACE, AttachFace.WALL)
			.m_61124_(RBPProperties.LIT, false)
			.m_61124_(RBPProperties.WATERLOGGED, false)
		);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(RBPProperties.FACING, RBPProperties.FACE, RBPProperties.LIT, RBPProperties.WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		// The fluid is read before the state is built, so a lamp placed into water starts
		// waterlogged, but only when the fluid's type is Fluids.f_76193_.
		FluidState fluidState = context.m_43725_().m_6425_(pos);

		// A clicked face on the Y axis gives FLOOR or CEILING, chosen by whether the face's
		// m_122424_() is UP, with FACING taken from the context's m_8125_().
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context)
				.m_61124_(RBPProperties.FACE, context.m_43719_().m_122424_() == Direction.UP ?
					AttachFace.CEILING : AttachFace.FLOOR)
				.m_61124_(RBPProperties.FACING, context.m_8125_())
				.m_61124_(RBPProperties.WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
		}

		// Otherwise the lamp hangs on a wall, and FACING is the clicked face itself.
		return super.m_5573_(context)
			.m_61124_(RBPProperties.FACE, AttachFace.WALL)
			.m_61124_(RBPProperties.FACING, context.m_43719_())
			.m_61124_(RBPProperties.WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Exactly one lamp item is dropped, whether it is lit or waterlogged.
		return Collections.singletonList(new ItemStack(this));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// With no collision shape, players pass through the lamp; only getLampShape outlines it.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return this.getLampShape(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
		InteractionHand hand, BlockHitResult hit){

		// Only the main hand toggles, so one click cannot flip LIT twice; the client answers
		// SUCCESS so it does not go on to use the held item.
		if(hand != InteractionHand.MAIN_HAND) {
			return InteractionResult.PASS;
		} else if(level.f_46443_) {
			return InteractionResult.SUCCESS;
		} else {
			boolean currentLit = state.m_61143_(RBPProperties.LIT);
			// Writing the flipped state with flag 3 is enough to change the light, since
			// brightness is read from LIT.
			level.m_7731_(pos, state.m_61124_(RBPProperties.LIT, !currentLit), 3);
			return InteractionResult.SUCCESS;
		}
	}

	/**
	 * The shape must cover every FACE and FACING pair, plus LIT and WATERLOGGED.
	 */
	public abstract VoxelShape getLampShape(BlockState state);

	@Override
	public FluidState m_5888_(BlockState state) {
		// WATERLOGGED states report Fluids.f_76193_.m_76068_(false); all others defer to the
		// superclass.
		return state.m_61143_(RBPProperties.WATERLOGGED) ?
			Fluids.f_76193_.m_76068_(false) :
			super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
		BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(RBPProperties.WATERLOGGED)) {
			// A fluid tick is scheduled with the water's own m_6718_ delay, so the water reacts to
			// the neighbour change; the returned state still comes from the superclass.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}
}
