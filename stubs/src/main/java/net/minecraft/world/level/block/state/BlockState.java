// Stand-in for Minecraft 1.20.1's BlockState: one state of a block, asking its block for shapes and behaviour.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return f_61112_;
    }

    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    public boolean m_60795_() {
        return f_61112_.properties().isAir;
    }

    public boolean m_155947_() {
        return f_61112_ instanceof net.minecraft.world.level.block.EntityBlock;
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60651_(level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5940_(this, level, pos, context);
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return m_60742_(level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5939_(this, level, pos, context);
    }

    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return Block.m_49916_(m_60812_(level, pos));
    }

    public boolean m_60631_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_7420_(this, level, pos);
    }

    public int m_60791_() {
        return f_61112_.properties().lightEmission.applyAsInt(this);
    }

    // getSeed: the seed a block's random model variant is picked with, from its position.
    public long m_60726_(BlockPos pos) {
        // The game mixes the x, y and z coordinates into the seed, so pos.hashCode() gives seeds
        // that differ from the game's.
        return pos.hashCode();
    }

    public boolean m_60815_() {
        return f_61112_.properties().canOcclude;
    }

    public FluidState m_60819_() {
        return f_61112_.m_5888_(this);
    }

    public boolean m_60629_(BlockPlaceContext context) {
        return f_61112_.m_6864_(this, context);
    }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return f_61112_.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    // Lets each of the six neighbours re-check itself against this state.
    public void m_60701_(LevelAccessor level, BlockPos pos, int flags) {
        // The game visits neighbours in its own fixed order, stops at a recursion limit and only
        // destroys on the server; this stub uses Direction declaration order with neither limit
        // nor client check.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = level.m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60728_(direction.m_122424_(), this, level, neighbourPos, pos);
            if (updated != neighbour) {
                if (updated.m_60795_() && !neighbour.m_60795_()) {
                    level.m_46961_(neighbourPos, (flags & 32) == 0);
                } else {
                    level.m_7731_(neighbourPos, updated, flags & ~32);
                }
            }
        }
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        f_61112_.m_6807_(this, level, pos, oldState, isMoving);
    }

    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        f_61112_.m_6810_(this, level, pos, newState, isMoving);
    }

    public void m_60690_(Level level, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
        f_61112_.m_6861_(this, level, pos, fromBlock, fromPos, isMoving);
    }

    // Forge: the state a tool turns this one into (null when the tool does nothing here).
    public BlockState getToolModifiedState(UseOnContext context, ToolAction toolAction, boolean simulate) {
        return f_61112_.getToolModifiedState(this, context, toolAction, simulate);
    }
}
