/*
 * Defines a bench block that occupies two cells, each carrying a facing and a DeskPart, with the
 * LEFT cell's block entity holding the shared slots. Placement yields a LEFT state only when the
 * neighbouring cell passes the space check. On the server, the code then writes a RIGHT state into
 * that neighbour and loads any slot data carried by the placed stack into the new block entity.
 * getNeighbourPos is the one mapping between the halves and is used by placement, removal and the
 * block entity. Drops and pick results both go through getCloneItemStack, which copies the LEFT
 * entity's slots onto a single bench item.
 */
package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchMenu;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class WoodworkingBench extends HorizontalDirectionalBlock implements EntityBlock {
  public WoodworkingBench() {
    super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_());
    // Default state is NORTH and LEFT; placement replaces the facing with the player's, and only
    // the placement code creates RIGHT states.
    m_49959_(
      f_49792_.m_61090_()
        .m_61124_(f_54117_, Direction.NORTH)
        .m_61124_(RBPProperties.DESKPART, DeskPart.LEFT)
    );
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    // Both properties must be registered here, or setting them with m_61124_ on this block's
    // states would throw.
    builder.m_61104_(f_54117_).m_61104_(RBPProperties.DESKPART);
  }

  @Nullable
  @Override
  public BlockState m_5573_(@NotNull BlockPlaceContext context) {
    Direction facing = context.m_8125_();
    BlockPos pos = context.m_8083_();
    // rightPos is the same cell that getNeighbourPos(DeskPart.LEFT, facing, pos) returns, so the
    // cell checked here is the one the RIGHT half is later written to.
    BlockPos rightPos = pos.m_121945_(facing.m_122427_());
    Level level = context.m_43725_();
    //Check if enough space for right side
    if (level.m_8055_(rightPos).m_60629_(context)
        && level.m_6857_().m_61937_(rightPos)) {
      return m_49966_()
        .m_61124_(f_54117_, facing)
        .m_61124_(RBPProperties.DESKPART, DeskPart.LEFT);
    }
    // Returning no state refuses the placement when either check on rightPos fails.
    return null;
  }


  /**
   * A LEFT half steps one cell along facing.m_122427_() to reach its partner, and a RIGHT half
   * steps the other way to come back. Example: a LEFT half and the RIGHT half placed from it
   * resolve to each other's positions.
   */
  public static BlockPos getNeighbourPos(DeskPart part, Direction facing, BlockPos pos) {
    Direction direction = part == DeskPart.LEFT ?
      facing.m_122427_() : facing.m_122428_();
    return pos.m_121945_(direction);
  }

  /**
   * The state must belong to this block, since reading a property it lacks throws.
   */
  public static BlockPos getNeighbourPos(BlockState state, BlockPos pos) {
    Direction facing = state.m_61143_(f_54117_);
    DeskPart part = state.m_61143_(RBPProperties.DESKPART);
    return getNeighbourPos(part, facing, pos);
  }

  @Override
  public void m_6402_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack stack) {
    super.m_6402_(level, pos, state, placer, stack);
    //Load tile entity values
    WoodworkingBenchBlockEntity wbbe = (WoodworkingBenchBlockEntity) level.m_7702_(pos);
    // The tag is null for a stack that carries no saved slots; the entity's m_142466_ returns
    // early on null, leaving the slots empty.
    CompoundTag tag = stack.m_41737_(WoodworkingBenchBlockEntity.TAG_ITEMS);
    wbbe.m_142466_(tag);

    //Place right side
    if (!level.f_46443_) {
      Direction direction = state.m_61143_(f_54117_);
      // The RIGHT state is derived from state, so both halves share one facing.
      BlockPos neighbourPos = getNeighbourPos(DeskPart.LEFT, direction, pos);
      level.m_7731_(
        neighbourPos,
        state.m_61124_(RBPProperties.DESKPART, DeskPart.RIGHT),
        3);
      level.m_6289_(pos, Blocks.f_50016_);
      state.m_60701_(level, pos, 3);
    }
  }

  @Override
  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    var dir = state.m_61143_(f_54117_);
    // The box spans the full width, 10 pixels of height and z from 1 to 15, given for one
    // orientation and passed with the state's facing to RBPHelper.getShapeByFacing.
    var shape = Block.m_49796_(0.0, 0.0, 1.0, 16, 10, 15);
    return RBPHelper.getShapeByFacing(shape, dir);
  }

  //Gets drops when block breaks
  @Override
  public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
    // The entity may be absent from the loot parameters; getCloneItemStack then returns a plain
    // bench item.
    BlockEntity blockEntity = builder.m_287159_(LootContextParams.f_81462_);
    ItemStack stack = getCloneItemStack(blockEntity);
    return Collections.singletonList(stack);
  }

  @Override
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult result) {
    // The client only reports success; the screen is opened from the server below.
    if (level.f_46443_) {
      return InteractionResult.SUCCESS;
    }
    MenuProvider menuProvider = m_7246_(state, level, pos);
    // The cast holds because this branch runs only on the server. Passing pos lets the client-side
    // menu be built for the same position.
    NetworkHooks.openScreen((ServerPlayer) player, menuProvider, pos);
    player.m_36220_(Stats.f_12978_);
    return InteractionResult.CONSUME;
  }

  @Override
  public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
    //Name of the menu to show to the player
    MutableComponent title = state.m_60734_().m_49954_();
    // Unlike the block entity's own menu factory, this one hands the menu the real level and
    // position.
    return new SimpleMenuProvider((id, inventory, player) ->
      new WoodworkingBenchMenu(id, inventory, level, pos), title);
  }

  @Nullable
  @Override
  public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
    return new WoodworkingBenchBlockEntity(pos, state);
  }

  /**
   * Slot data is taken from the LEFT half even when the RIGHT half is broken or picked. If the
   * main entity lookup yields null, the entity's own slots are used instead. A null or foreign
   * entity gives an item with no data.
   */
  public ItemStack getCloneItemStack(BlockEntity blockEntity) {
    var itemStack = new ItemStack(this);
    if (blockEntity instanceof WoodworkingBenchBlockEntity wbbe) {
      WoodworkingBenchBlockEntity mwbbe = wbbe.getMainBlockEntity();
      if (mwbbe != null) {
        mwbbe.m_187476_(itemStack);
      } else {
        blockEntity.m_187476_(itemStack);
      }
    }
    return itemStack;
  }

  @Override
  public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
    BlockEntity blockEntity = pLevel.m_7702_(pPos);
    return getCloneItemStack(blockEntity);
  }

  /**
   * Only level and pos are used; the hit result, state and player make no difference to the item.
   */
  public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player)
  {
    BlockEntity blockEntity = level.m_7702_(pos);
    return getCloneItemStack(blockEntity);
  }

  @Override
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    // On the server, the partner cell is removed if it still holds this block. When the partner's
    // own removal calls back here, the first cell already holds its new state, so the check fails
    // and the chain stops after one step.
    super.m_6810_(state, level, pos, newState, isMoving);
    if (!level.f_46443_) {
      BlockPos npos = getNeighbourPos(state, pos);
      BlockState blockstate = level.m_8055_(npos);
      if (blockstate.m_60713_(this)) {
        level.m_46961_(npos, false);
      }
    }
  }
}
