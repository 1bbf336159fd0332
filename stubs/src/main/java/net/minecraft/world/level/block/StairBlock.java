// Stand-in for Minecraft 1.20.1's StairBlock (Forge's Supplier form): facing, half, corner shape, waterlogging.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * No rotate or mirror override here, unlike Minecraft, which turns facing and mirrors the corner
 * shape.
 */
public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty f_56841_ = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<Half> f_56842_ = BlockStateProperties.f_61402_;
    public static final EnumProperty<StairsShape> f_56843_ = BlockStateProperties.f_61398_;
    public static final BooleanProperty f_56844_ = BlockStateProperties.f_61362_;

    /**
     * Stored but never read here, unlike Minecraft's StairBlock, which passes ticks, stepping,
     * use, attacks, explosions, placement and removal on to the base block.
     */
    private final Supplier<BlockState> baseState;

    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(properties);
        this.baseState = baseState;
        m_49959_(f_49792_.m_61090_()
                .m_61124_(f_56841_, Direction.NORTH)
                .m_61124_(f_56842_, Half.BOTTOM)
                .m_61124_(f_56843_, StairsShape.STRAIGHT)
                .m_61124_(f_56844_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56841_, f_56842_, f_56843_, f_56844_);
    }

    public static boolean m_56980_(BlockState state) {
        return state.m_60734_() instanceof StairBlock;
    }

    // A half slab plus the step quarters chosen by facing and corner shape.
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean top = state.m_61143_(f_56842_) == Half.TOP;
        double slabY = top ? 0.5 : 0.0;
        double stepY = top ? 0.0 : 0.5;
        VoxelShape shape = Shapes.m_83048_(0, slabY, 0, 1, slabY + 0.5, 1);
        Direction facing = state.m_61143_(f_56841_);
        StairsShape stairs = state.m_61143_(f_56843_);
        for (int qx = 0; qx < 2; qx++) {
            for (int qz = 0; qz < 2; qz++) {
                if (stepCovers(facing, stairs, qx, qz)) {
                    shape = Shapes.m_83110_(shape, Shapes.m_83048_(qx * 0.5, stepY, qz * 0.5, qx * 0.5 + 0.5, stepY + 0.5, qz * 0.5 + 0.5));
                }
            }
        }
        return shape;
    }

    private static boolean onSide(Direction side, int qx, int qz) {
        int high = side.m_122429_() + side.m_122431_() > 0 ? 1 : 0;
        return side.m_122434_() == Direction.Axis.X ? qx == high : qz == high;
    }

    private static boolean stepCovers(Direction facing, StairsShape shape, int qx, int qz) {
        boolean front = onSide(facing, qx, qz);
        return switch (shape) {
            case STRAIGHT -> front;
            case OUTER_LEFT -> front && onSide(facing.m_122428_(), qx, qz);
            case OUTER_RIGHT -> front && onSide(facing.m_122427_(), qx, qz);
            case INNER_LEFT -> front || onSide(facing.m_122428_(), qx, qz);
            case INNER_RIGHT -> front || onSide(facing.m_122427_(), qx, qz);
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clicked = context.m_43719_();
        BlockPos pos = context.m_8083_();
        FluidState fluid = context.m_43725_().m_6425_(pos);
        boolean top = clicked == Direction.DOWN
                || (clicked != Direction.UP && context.m_43720_().f_82480_ - pos.m_123342_() > 0.5);
        BlockState state = m_49966_()
                .m_61124_(f_56841_, context.m_8125_())
                .m_61124_(f_56842_, top ? Half.TOP : Half.BOTTOM)
                .m_61124_(f_56844_, fluid.m_76152_() == Fluids.f_76193_);
        return state.m_61124_(f_56843_, shapeAt(state, context.m_43725_(), pos));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        if (state.m_61143_(f_56844_)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        if (direction.m_122434_().m_122479_()) {
            return state.m_61124_(f_56843_, shapeAt(state, level, pos));
        }
        return state;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_56844_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    // A stair in front turned sideways makes an outer corner; one behind turned sideways makes an inner corner.
    private static StairsShape shapeAt(BlockState state, BlockGetter level, BlockPos pos) {
        Direction facing = state.m_61143_(f_56841_);
        BlockState front = level.m_8055_(pos.m_121945_(facing));
        if (m_56980_(front) && front.m_61143_(f_56842_) == state.m_61143_(f_56842_)) {
            Direction other = front.m_61143_(f_56841_);
            if (other.m_122434_() != facing.m_122434_() && canTakeShape(state, level, pos, other.m_122424_())) {
                return other == facing.m_122428_() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
            }
        }
        BlockState back = level.m_8055_(pos.m_121945_(facing.m_122424_()));
        if (m_56980_(back) && back.m_61143_(f_56842_) == state.m_61143_(f_56842_)) {
            Direction other = back.m_61143_(f_56841_);
            if (other.m_122434_() != facing.m_122434_() && canTakeShape(state, level, pos, other)) {
                return other == facing.m_122428_() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
            }
        }
        return StairsShape.STRAIGHT;
    }

    private static boolean canTakeShape(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        BlockState neighbour = level.m_8055_(pos.m_121945_(side));
        return !m_56980_(neighbour) || neighbour.m_61143_(f_56841_) != state.m_61143_(f_56841_)
                || neighbour.m_61143_(f_56842_) != state.m_61143_(f_56842_);
    }
}
