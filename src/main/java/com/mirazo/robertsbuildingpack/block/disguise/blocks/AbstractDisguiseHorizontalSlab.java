/*
 * Base for disguisable slab blocks that sit in the lower or upper half of a block space and can
 * hold water. Placement sets FACING from the placer, HORIZONTAL_SLAB_SIDE from the clicked face or
 * the hit height, and WATERLOGGED from the fluid already at the spot. The outline shape then comes
 * from the subclass's getSlabShape for that side. Disguise state properties, render shape,
 * destruction and drops go through the IDisguiseBlock methods.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;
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

public abstract class AbstractDisguiseHorizontalSlab extends Block implements IDisguiseBlock, SimpleWaterloggedBlock {

    public AbstractDisguiseHorizontalSlab() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_());
        // The default state builds on getBaseBlockState, then sets FACING to NORTH, the side to
        // BOTTOM and WATERLOGGED to false. Each of these properties must be registered in m_7926_,
        // or setting it on the state fails.
        this.m_49959_(this.getBaseBlockState(this.f_49792_)
                .m_61124_(RBPProperties.FACING, Direction.NORTH)
                .m_61124_(RBPProperties.HORIZONTAL_SLAB_SIDE, HorizontalSlabSide.BOTTOM)
                .m_61124_(RBPProperties.WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // Disguise properties are registered alongside the superclass's and this block's own, so
        // every one exists before the constructor sets the default state.
        addDisguiseBlockStateDefinition(pBuilder);
        pBuilder.m_61104_(
                RBPProperties.FACING,
                RBPProperties.HORIZONTAL_SLAB_SIDE,
                RBPProperties.WATERLOGGED
        );
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        // The render shape comes from the IDisguiseBlock hook rather than a fixed value.
        return onGetRenderShape(pState);
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        HorizontalSlabSide side = pState.m_61143_(RBPProperties.HORIZONTAL_SLAB_SIDE);
        // The shape depends only on the slab side; the level, position and context are ignored.
        return getSlabShape(side);
    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext context) {
        Direction direction = context.m_43719_();
        BlockPos pos = context.m_8083_();
        // Subtracting the placement position makes the hit point relative to the new block, so 0.5
        // marks its middle.
        Vec3 clickLocation =  context.m_43720_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        Direction facing = context.m_8125_();
        FluidState fluidstate = context.m_43725_().m_6425_(pos);

        // Clicking the top of a block places a bottom slab, and clicking an underside places a top
        // slab. On a side face the hit height decides: an f_82480_ of 0.75 gives TOP, while
        // exactly 0.5 gives BOTTOM.
        HorizontalSlabSide side =  HorizontalSlabSide.BOTTOM;
        if (direction == Direction.UP) {
            side = HorizontalSlabSide.BOTTOM;
        } else if (direction == Direction.DOWN) {
            side = HorizontalSlabSide.TOP;
        } else if (clickLocation.f_82480_ > 0.5) {
            side = HorizontalSlabSide.TOP;
        } else {
            side = HorizontalSlabSide.BOTTOM;
        }

        // WATERLOGGED is true only when the fluid at the placement spot is of type
        // Fluids.f_76193_; any other fluid gives false.
        return this.m_49966_()
                .m_61124_(RBPProperties.FACING, facing)
                .m_61124_(RBPProperties.HORIZONTAL_SLAB_SIDE, side)
                .m_61124_(RBPProperties.WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    @NotNull
    public FluidState m_5888_(@NotNull BlockState pState) {
        // A waterlogged slab reports the state from Fluids.f_76193_.m_76068_(false); otherwise the
        // superclass result is returned.
        return pState.m_61143_(RBPProperties.WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    @NotNull
    public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        if (pState.m_61143_(RBPProperties.WATERLOGGED)) {
            // Schedules a tick for Fluids.f_76193_ at this position, delayed by its m_6718_ value,
            // so the held fluid is processed after the neighbour change. The returned state is the
            // superclass result, unaltered.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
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

    /**
     * Each slab subclass implements this. m_5940_ calls it on every shape query with the state's
     * current side.
     */
    public abstract VoxelShape getSlabShape(HorizontalSlabSide side);
}
