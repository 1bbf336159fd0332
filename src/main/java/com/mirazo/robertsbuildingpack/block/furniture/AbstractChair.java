/*
 * A base for chairs that have no collision box of their own and are outlined by the subclass's
 * getChairShape. Clicking on the side where level.f_46443_ is false spawns a SeatEntity near the
 * centre of the block and mounts the player on it, unless a seat already sits in the block's box.
 * Each state has a facing, set from the placement context, and an OCCUPIED flag.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import com.mirazo.robertsbuildingpack.init.ModEntities;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class AbstractChair extends HorizontalDirectionalBlock implements IFurnitureBlock {

	/**
	 * The constructor's default state sets this to false, and it is declared alongside the facing
	 * in m_7926_.
	 */
	public static final BooleanProperty OCCUPIED = BooleanProperty.m_61465_("occupied");

	public AbstractChair() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(0.5f, 6.0f).m_60955_());

		// The default state covers both properties listed in m_7926_, so placement only has to set
		// the facing.
		this.m_49959_(this.f_49792_
				.m_61090_()
				.m_61124_(f_54117_, Direction.NORTH)
				.m_61124_(OCCUPIED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_, OCCUPIED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is the m_122424_() of the context's m_8125_() direction; OCCUPIED keeps its
		// default.
		Direction facing = context.m_8125_().m_122424_();

		return this.m_49966_().m_61124_(f_54117_, facing);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Exactly one item of this chair is returned, whatever the state or loot parameters.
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
		// No collision shape, so players and the seat can share the block space.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return this.getChairShape(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
									InteractionHand hand, BlockHitResult hit) {

		if(!level.f_46443_){
			// The search box is the single block at pos. Any seat found there stops a second one
			// from spawning.
			List<SeatEntity> seats = level.m_45976_(SeatEntity.class, new AABB(pos));

			if(seats.isEmpty()){
				SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
				// Centred on x and z, and 0.3 above the block's base on y.
				seat.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.3D, pos.m_123343_() + 0.5D);
				level.m_7967_(seat);
				player.m_20329_(seat);
			}
		}

		// SUCCESS is returned on both sides, even when a seat already existed and nothing was
		// done.
		return InteractionResult.SUCCESS;
	}

	/**
	 * The shape must cover every FACING and OCCUPIED combination.
	 */
	public abstract VoxelShape getChairShape(BlockState state);

}
