/*
 * Base for disguisable pillar blocks that stand either at CENTER or in a corner spot such as
 * TOP_LEFT within a block space, and can hold water. Placement sets FACING from the placer and
 * WATERLOGGED from the fluid at the spot. It sets PILLAR_POS from which face was clicked and where
 * on it, and the subclass's getPillarShape turns that position into the outline. Disguise state
 * properties, destruction and drops go through the IDisguiseBlock methods. Water is held through
 * WATERLOGGED by reporting a fluid state and scheduling fluid ticks.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.PillarPos;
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
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractDisguisePillar extends Block implements IDisguiseBlock, SimpleWaterloggedBlock {

    public AbstractDisguisePillar() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_());
        // The default state builds on getBaseBlockState and sets FACING to NORTH, PILLAR_POS to
        // CENTER and WATERLOGGED to false. All three properties must be registered in m_7926_, or
        // setting them fails.
        this.m_49959_(this.getBaseBlockState(this.f_49792_)
                .m_61124_(RBPProperties.FACING, Direction.NORTH)
                .m_61124_(RBPProperties.PILLAR_POS, PillarPos.CENTER)
                .m_61124_(RBPProperties.WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // Disguise properties are registered next to this block's own, so both sets exist before
        // the constructor sets the default state.
        addDisguiseBlockStateDefinition(pBuilder);
        pBuilder.m_61104_(
                RBPProperties.FACING,
                RBPProperties.PILLAR_POS,
                RBPProperties.WATERLOGGED
        );
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        PillarPos pillarPos = pState.m_61143_(RBPProperties.PILLAR_POS);
        // Only PILLAR_POS affects the shape; the level, position and context are ignored.
        return getPillarShape(pillarPos);
    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext context) {
        Direction direction = context.m_43719_();
        BlockPos pos = context.m_8083_();
        // Subtracting the placement position makes the hit point relative to the new block, so 0.5
        // splits the clicked face into two halves.
        Vec3 clickLocation = context.m_43720_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        Direction facing = context.m_8125_();
        FluidState fluidstate = context.m_43725_().m_6425_(pos);

        PillarPos pillarPos = PillarPos.CENTER;
        // Clicking a top or bottom face centres the pillar. The six branches cover every
        // direction, so the CENTER initial value only matters for these two.
        if (direction == Direction.UP || direction == Direction.DOWN) {
            pillarPos = PillarPos.CENTER;
        } else if (direction == Direction.SOUTH) {
            if (clickLocation.f_82479_ < 0.5) {
                pillarPos = PillarPos.TOP_LEFT;
            } else {
                pillarPos = PillarPos.TOP_RIGHT;
            }
        } else if (direction == Direction.NORTH) {
            if (clickLocation.f_82479_ < 0.5) {
                pillarPos =  PillarPos.BOTTOM_LEFT;
            } else {
                pillarPos = PillarPos.BOTTOM_RIGHT;
            }
        } else if (direction == Direction.WEST) {
            // WEST and EAST faces use f_82481_ instead, and the two faces map to opposite sides.
            // WEST at 0.2 gives TOP_RIGHT and EAST at 0.2 gives TOP_LEFT; at 0.5 or more each
            // moves to its BOTTOM variant.
            if (clickLocation.f_82481_ < 0.5) {
                pillarPos =  PillarPos.TOP_RIGHT;
            } else {
                pillarPos = PillarPos.BOTTOM_RIGHT;
            }
        } else if (direction == Direction.EAST) {
            if (clickLocation.f_82481_ < 0.5) {
                pillarPos =  PillarPos.TOP_LEFT;
            } else {
                pillarPos = PillarPos.BOTTOM_LEFT;
            }
        }

        // WATERLOGGED is true only when the fluid at the placement spot is of type
        // Fluids.f_76193_.
        return this.m_49966_()
                .m_61124_(RBPProperties.FACING, facing)
                .m_61124_(RBPProperties.PILLAR_POS, pillarPos)
                .m_61124_(RBPProperties.WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public void m_5707_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Player pPlayer) {
        super.m_5707_(pLevel, pPos, pState, pPlayer);
        // The superclass handling runs before the disguise hook.
        onPlayerWillDestroyDisguiseBlock(pLevel, pPos, pState, pPlayer);
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.Builder builder) {
        // Exactly one of itself, whatever the tool or loot table.
        return getDisguiseBlockDrops(new ItemStack(this), builder);
    }

    @Override
    @NotNull
    public FluidState m_5888_(@NotNull BlockState pState) {
        // A waterlogged pillar reports the state from Fluids.f_76193_.m_76068_(false); otherwise
        // the superclass result applies.
        return pState.m_61143_(RBPProperties.WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    @NotNull
    public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        if (pState.m_61143_(RBPProperties.WATERLOGGED)) {
            // Schedules a tick for Fluids.f_76193_ at this position, delayed by its m_6718_ value.
            // The state returned is still the superclass result.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    /**
     * Each pillar subclass implements this. m_5940_ calls it on every shape query with the state's
     * current PILLAR_POS.
     */
    public abstract VoxelShape getPillarShape(PillarPos pillarPos);
}
