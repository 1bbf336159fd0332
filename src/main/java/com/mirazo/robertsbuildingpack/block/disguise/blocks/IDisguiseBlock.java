/*
 * Lets a block hold one or more disguise slots in a DisguiseBlockEntity, each filled with a block
 * state taken from a held block item. processBlockRightClick picks a slot from where the click
 * landed and fills it on the side where level.f_46443_ is false, while the other side only cancels
 * the event. Filling a slot also sets DISGUISED on the block's own state. Slot items leave by one
 * of two paths: onPlayerWillDestroyDisguiseBlock drops them when a player breaks the block, and
 * getDisguiseBlockDrops adds them to the loot when the loot context's f_81455_ entry is not a
 * Player. Implementers must register DISGUISED and MOVED through addDisguiseBlockStateDefinition
 * before getBaseBlockState can set them.
 */
package com.mirazo.robertsbuildingpack.block.disguise.blocks;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public interface IDisguiseBlock extends EntityBlock {

    /**
     * A new DisguiseBlockEntity is made for every block. The click and drop methods below act only
     * when they find that type at the position.
     */
    default BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DisguiseBlockEntity(pos, state);
    }

    /**
     * Defines the number of positions/ways to disguise blocks for one block.
     */
    default int getDisguiseGroupCount() {
        // One means only slot index 0. The drop methods loop over
        // disguiseBE.getDisguiseGroupCount(), the entity's own count, not this value.
        return 1;
    }

    default BlockState getBaseBlockState(StateDefinition<Block, BlockState> stateDefinition) {
        // Both flags start false. The definition must already contain them, as added by
        // addDisguiseBlockStateDefinition.
        return stateDefinition.m_61090_()
            .m_61124_(RBPProperties.DISGUISED, false)
            .m_61124_(RBPProperties.MOVED, false);
    }

    default void addDisguiseBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Implementers call this from their own state definition hook, so both flags exist on
        // every state.
        builder.m_61104_(RBPProperties.DISGUISED, RBPProperties.MOVED);
    }

    default RenderShape onGetRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    default void processBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();
        BlockPos blockPos = event.getPos();
        BlockState state = level.m_8055_(blockPos);
        // The block's state must define FACING. The value feeds both slot choice and texture
        // choice below.
        Direction facing = state.m_61143_(RBPProperties.FACING);
        BlockEntity be = level.m_7702_(blockPos);

        if(be instanceof DisguiseBlockEntity disguiseBE) {
            // Nothing happens, and the event goes on uncancelled, when player.m_6047_() is true,
            // the stack is empty or the item is not a BlockItem.
            if (!player.m_6047_() && !stack.m_41619_()) {
                Item item = stack.m_41720_();
                if (item instanceof BlockItem blockItem) {
                    // The hit vector is made relative to blockPos by RBPHelper. The entity's
                    // getDisguiseIndex then maps it and the facing to a slot. The interface's own
                    // getDisguiseIndex, which always answers 0, is not used here.
                    Vec3 hitPos = RBPHelper.getHitPosOnBlock(event.getHitVec().m_82450_(), blockPos);
                    int disguiseIndex = disguiseBE.getDisguiseIndex(hitPos, facing);

                    BlockState disguiseState = disguiseBE.getDisguiseState(disguiseIndex);

                    // A filled slot is never overwritten. Returning leaves the event uncancelled,
                    // so the held item's normal use can proceed.
                    if (DisguiseBlockEntity.isDisguisedState(disguiseState)) return;

                    Block targetBlock = blockItem.m_40614_();
                    if(!isDisguiseable(targetBlock)) return;

                    // Both sides cancel with SUCCESS so the click goes no further, but only the
                    // side where f_46443_ is false changes the slot, state, sound and stack.
                    if (level.f_46443_) {
                        event.setCanceled(true);
                        event.setCancellationResult(InteractionResult.SUCCESS);
                    } else {
                        // The slot gets the target block's default state, so no property of the
                        // held item carries over except TEXTURE below.
                        BlockState targetState = targetBlock.m_49966_();

                        if(blockItem instanceof MultiTextureBlockItem multiTextureBlockItem) {
                            // The texture is chosen from the stack, position, level.m_213780_()
                            // and facing. The target block must define TEXTURE.
                            int texture = multiTextureBlockItem.getTextureForPlacement(stack, blockPos, level.m_213780_(), facing);
                            targetState = targetState.m_61124_(RBPProperties.TEXTURE, texture);
                        }

                        // The slot is written and the entity updated before the block state
                        // changes. Flag 3 is passed to m_7731_.
                        disguiseBE.setDisguiseState(disguiseIndex, targetState);
                        disguiseBE.doUpdate();

                        // DISGUISED is set true on every fill; nothing in this code sets it back
                        // to false.
                        BlockState newState = state.m_61124_(RBPProperties.DISGUISED, true);
                        level.m_7731_(blockPos, newState, 3);

                        RBPHelper.playBlockSound(level, blockPos, SoundEvents.f_12447_, 0.8f, 1f);

                        if (!RBPHelper.isCreative(player)) {
                            // One item is used up per fill, except for players RBPHelper reports
                            // as creative.
                            stack.m_41774_(1);
                        }

                        event.setCanceled(true);
                        event.setCancellationResult(InteractionResult.SUCCESS);
                    }
                }
            }
        }
    }

    default void onPlayerWillDestroyDisguiseBlock(Level level, BlockPos pos, BlockState state, Player player) {
        // This runs only where f_46443_ is false and the player's m_150110_().f_35937_ is false.
        // Then every filled slot drops one item at the block's integer coordinates.
        if (!level.f_46443_ && !player.m_150110_().f_35937_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof DisguiseBlockEntity disguiseBE) {
                int disguiseGroupCount = disguiseBE.getDisguiseGroupCount();
                for (int i = 0; i < disguiseGroupCount; i++) {
                    BlockState disguiseState = disguiseBE.getDisguiseState(i);
                    if(DisguiseBlockEntity.isDisguisedState(disguiseState)) {
                        // The item comes from the slot's block, so texture and other state
                        // properties are not kept. Multi-texture items get placement mode 0, the
                        // same as in getDisguiseBlockDrops.
                        Item dropItem = disguiseState.m_60734_().m_5456_();
                        ItemStack dropItemStack = dropItem.m_7968_();

                        if(dropItem instanceof MultiTextureBlockItem) {
                            MultiTextureBlockItem.setPlacementMode(dropItemStack, 0);
                        }

                        Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), dropItemStack);
                    }
                }
            }
        }
    }

    /**
     * The block's own drop, and, unless a player breaks it (onPlayerWillDestroyDisguiseBlock drops
     * those), one item for each filled slot, so an explosion or other removal loses no disguise.
     */
    default List<ItemStack> getDisguiseBlockDrops(ItemStack blockStack, LootParams.Builder builder) {
        // The list is copied because List.of cannot grow. Slot items follow blockStack; for
        // example, two filled slots give three stacks.
        List<ItemStack> drops = new ArrayList<>(List.of(blockStack));
        if (!(builder.m_287159_(LootContextParams.f_81455_) instanceof Player)
                && builder.m_287159_(LootContextParams.f_81462_) instanceof DisguiseBlockEntity disguiseBE) {
            for (int i = 0; i < disguiseBE.getDisguiseGroupCount(); i++) {
                BlockState disguiseState = disguiseBE.getDisguiseState(i);
                if(DisguiseBlockEntity.isDisguisedState(disguiseState)) {
                    Item dropItem = disguiseState.m_60734_().m_5456_();
                    ItemStack dropItemStack = dropItem.m_7968_();
                    if(dropItem instanceof MultiTextureBlockItem) {
                        MultiTextureBlockItem.setPlacementMode(dropItemStack, 0);
                    }
                    drops.add(dropItemStack);
                }
            }
        }
        return drops;
    }

    default boolean isDisguiseable(Block block) {
        // Nesting is refused, so a slot never holds another disguise block.
        if(block instanceof IDisguiseBlock) {
            return false; // Disguise blocks can't be used as a disguise
        }
        if(block instanceof EntityBlock) {
            return false;
        }
        // Any other block passes only if m_60838_ on its default state is true. Null level and
        // position are passed, so the check cannot use either.
        return block.m_49966_().m_60838_(null, null);
    }

    default int getDisguiseIndex(Vec3 hitPos, Direction direction) {
        // Always 0 here. The click path asks the block entity instead.
        return 0;
    }
}
