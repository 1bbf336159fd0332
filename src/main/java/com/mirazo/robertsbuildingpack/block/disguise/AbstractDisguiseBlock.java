/*
 * Defines a base block that can take on the look of another block. Its state carries a facing, a
 * DISGUISED flag and a texture index, while a DisguiseBlockEntity supplied by each subclass holds
 * the disguise's block state. The static right-click handler applies a disguise from a held
 * BlockItem. When the player passes the m_6047_ check, it instead removes the disguise and hands
 * the item back. The handler changes the DISGUISED flag and the block entity's disguise state
 * together. On removal, m_5707_ and m_49635_ split the dropping of the disguise item so that both
 * never drop it.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import com.mirazo.robertsbuildingpack.util.MultiTextureBlock;
import com.mirazo.robertsbuildingpack.util.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class AbstractDisguiseBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty DISGUISED = BooleanProperty.m_61465_("disguised");
    /**
     * Shares MultiTextureBlock's property, so the index returned by a MultiTextureBlockItem can be
     * stored on this block's state unchanged and later copied onto the disguise by
     * DisguiseBakedModel.
     */
    public static final IntegerProperty TEXTURE = MultiTextureBlock.TEXTURE;

    public AbstractDisguiseBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()); // Copy properties from planks and avoid block occlusion
        // Default state: facing north, not disguised, first texture
        BlockState defaultState = this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(DISGUISED, false)
                .m_61124_(TEXTURE, 1);
        this.m_49959_(defaultState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Registering all three properties here is what lets the constructor, placement and the
        // right-click handler set FACING, DISGUISED and TEXTURE on this block's states.
        builder.m_61104_(FACING, DISGUISED, TEXTURE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = super.m_5573_(context);
        // Only FACING is replaced with the direction from context.m_8125_(); DISGUISED and TEXTURE
        // keep whatever the base placement state holds.
        return state.m_61124_(FACING, context.m_8125_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Delegates to the subclass factory, but the handlers below act only when the entity at
        // the position is a DisguiseBlockEntity.
        return getDisguiseBlockEntity(pos, state);
    }

    public abstract BlockEntity getDisguiseBlockEntity(BlockPos pos, BlockState state);

    /**
     * Meant to be called from a RightClickBlock listener with the clicked block's state and the
     * held stack. Whenever the click is not one it handles, it returns without touching the event,
     * so other listeners and the normal interaction still run. After any change it cancels the
     * event.
     */
    public static void processBlockRightClick(PlayerInteractEvent.RightClickBlock event, BlockState state, Level level, BlockPos pos, Player player, ItemStack stack) {
        // Handle client-side cancel and return
        if (level.f_46443_) {
            // Here the event is cancelled with SUCCESS before any check, so every right-click on
            // this block is consumed on this side, even one the other side later ignores.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }

        BlockEntity be = level.m_7702_(pos);
        // Anything other than a DisguiseBlockEntity at pos leaves the event untouched.
        if (be instanceof DisguiseBlockEntity disguiseBE) {
            boolean hasDisguiseState = disguiseBE.hasDisguiseState();
            boolean isCreative = player.m_150110_().f_35937_;

            if (player.m_6047_()) {
                if (!hasDisguiseState) return; // Not disguised, let some other mod handle it

                // Remove disguise
                BlockState disguiseState = disguiseBE.getDisguiseState();

                // The item handed back is the disguise block's own item as a fresh single stack.
                // For example, a stored stone state returns one stone item, not the stack that was
                // used to apply it.
                Item returnItem = disguiseState.m_60734_().m_5456_();
                ItemStack returnStack = new ItemStack(returnItem);
                // Reset the placement mode of a returned multi-texture item
                if (returnItem instanceof MultiTextureBlockItem) {
                    MultiTextureBlockItem.setPlacementMode(returnStack, 0);
                }

                Inventory inventory = player.m_150109_();
                // Tries main hand, then hotbar, then backpack, stopping at the first that accepts
                // the stack. Only if all three refuse is the stack spawned as an ItemEntity at the
                // player's coordinates.
                if (!RBPHelper.tryGiveItemToPlayerMainHand(inventory, returnStack) &&
                        !RBPHelper.tryGiveItemToPlayerHotbar(inventory, returnStack) &&
                        !RBPHelper.tryGiveItemToPlayerBackpack(inventory, returnStack)) {
                    level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), returnStack));
                }

                // The disguise is cleared only after returnStack was built from it. DISGUISED is
                // switched off in the same step so the block state and block entity agree.
                disguiseBE.setDisguiseState(null);
                level.m_7731_(pos, state.m_61124_(DISGUISED, false), 3);

                RBPHelper.playBlockSound(level, pos, SoundEvents.f_12019_, 0.3F, 1.0F);

                // We handled this fully
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
            } else {
                // Fully disguise a block by interacting with it
                if (stack.m_41619_()) return; // Not what we wanted, let some other mod handle it

                Item item = stack.m_41720_();
                if (!(item instanceof BlockItem blockItem)) return; // Not what we wanted, let some other mod handle it
                if (hasDisguiseState) return; // Already disguised, let someone else handle this

                Block targetBlock = blockItem.m_40614_();
                if (!isDisguiseable(targetBlock)) return; // Not disguiseable, let some other mod handle it

                // Facing comes from this block's state so the multi-texture item can choose its
                // texture as if placed here with that orientation.
                Direction facing = state.m_61143_(FACING);
                BlockState newState = state.m_61124_(DISGUISED, true);

                // Pick the texture a multi-texture item would place
                if (blockItem instanceof MultiTextureBlockItem multiTextureBlockItem) {
                    // The texture goes on this block's TEXTURE property, not into the stored
                    // disguise state; DisguiseBakedModel copies it across at render time.
                    int texture = multiTextureBlockItem.getTextureForPlacement(stack, pos, level.m_213780_(), facing);
                    newState = newState.m_61124_(TEXTURE, texture);
                }

                // Only the target block's default state is stored, so facing and texture on the
                // disguise always come from this block's state when rendered.
                disguiseBE.setDisguiseState(targetBlock.m_49966_());
                level.m_7731_(pos, newState, 3);

                RBPHelper.playBlockSound(level, pos, SoundEvents.f_12447_, 0.8F, 1.0F);

                // Creative players keep the item
                if (!isCreative) stack.m_41774_(1);

                // We handled this fully
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
            }
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(level, pos, state, player);

        if (level.f_46443_ || player.m_150110_().f_35937_) return;
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof DisguiseBlockEntity disguiseBE) {
            // Drop the disguise block as well
            if (disguiseBE.hasDisguiseState()) {
                BlockState blockState = disguiseBE.getDisguiseState();
                Item dropItem = blockState.m_60734_().m_5456_();

                ItemStack dropItemStack = dropItem.m_7968_();
                if (dropItem instanceof MultiTextureBlockItem) {
                    MultiTextureBlockItem.setPlacementMode(dropItemStack, 0);
                }
                // Uses the block's integer coordinates, not the player's position as the
                // right-click removal does.
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), dropItemStack);
            }
        }
    }

    // Always drops the block itself
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Loot tables are bypassed. A player's break drops the disguise item in the handler above;
        // any other removal, such as an explosion, drops it here.
        if (!(params.m_287159_(LootContextParams.f_81455_) instanceof Player)
                && params.m_287159_(LootContextParams.f_81462_) instanceof DisguiseBlockEntity disguiseBE && disguiseBE.hasDisguiseState()) {
            // In this case two stacks are returned, this block's item first and then the disguise
            // item with placement mode 0. A context whose f_81455_ entry is a Player gets only
            // this block's item, because m_5707_ already dropped the disguise for that player.
            Item dropItem = disguiseBE.getDisguiseState().m_60734_().m_5456_();
            ItemStack dropItemStack = dropItem.m_7968_();
            if (dropItem instanceof MultiTextureBlockItem) {
                MultiTextureBlockItem.setPlacementMode(dropItemStack, 0);
            }
            return List.of(new ItemStack(this), dropItemStack);
        }
        return Collections.singletonList(new ItemStack(this));
    }

    public static boolean isDisguiseable(Block block) {
        // Rejecting every AbstractDisguiseBlock keeps one disguise block from being used as
        // another's disguise.
        if (block instanceof AbstractDisguiseBlock) return false;

        // Check that the shape is exactly 1x1x1 block
        VoxelShape shape = block.m_49966_().m_60808_(null, null);
        if (!shape.equals(Block.m_49796_(0, 0, 0, 16, 16, 16))) return false;

        return true;
    }
}
