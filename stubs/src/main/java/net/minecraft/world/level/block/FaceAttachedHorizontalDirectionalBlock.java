// Stand-in for Minecraft 1.20.1's FaceAttachedHorizontalDirectionalBlock: a block fixed to a floor, wall or ceiling.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_;

    protected FaceAttachedHorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Clicked on a floor or ceiling: faces the player's way; on a wall: faces away from the wall.
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clicked = context.m_43719_();
        if (clicked.m_122434_() == Direction.Axis.Y) {
            AttachFace face = clicked == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING;
            return m_49966_().m_61124_(f_53179_, face).m_61124_(f_54117_, context.m_8125_());
        }
        return m_49966_().m_61124_(f_53179_, AttachFace.WALL).m_61124_(f_54117_, clicked);
    }
}
