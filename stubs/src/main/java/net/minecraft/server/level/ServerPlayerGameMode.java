// Stand-in for Minecraft 1.20.1's ServerPlayerGameMode: the game's part of a player breaking and using blocks and items.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /**
     * Breaks the block as the player: BreakEvent (cancelable), playerWillDestroy, the block is replaced by
     * its fluid (onRemove runs), destroy, and outside creative the drops of the state with its block entity.
     */
    public boolean m_9280_(BlockPos pos) {
        Level level = f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, f_9245_))) {
            return false;
        }
        BlockEntity blockEntity = level.m_7702_(pos);
        Block block = state.m_60734_();
        block.m_5707_(level, pos, state, f_9245_);
        FluidState fluid = level.m_6425_(pos);
        boolean removed = level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
        if (removed) {
            block.m_6786_(level, pos, state);
        }
        if (f_9245_.m_7500_()) {
            return removed;
        }
        ItemStack tool = f_9245_.m_21205_().m_41777_();
        if (removed) {
            block.m_6240_(level, f_9245_, pos, state, blockEntity, tool);
        }
        return removed;
    }

    /**
     * Right-click on a block: RightClickBlock is posted first (a cancel returns its result); then, unless the
     * player sneaks with something in hand, the block's use; then the held stack's useOn (count kept in creative).
     */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.m_82425_();
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        UseOnContext context = new UseOnContext(player, hand, hit);
        boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
        boolean bypassBlock = player.m_6144_() && holding;
        if (event.getUseBlock() == Event.Result.ALLOW || (event.getUseBlock() != Event.Result.DENY && !bypassBlock)) {
            InteractionResult result = level.m_8055_(pos).m_60664_(level, player, hand, hit);
            if (result.m_19077_()) {
                return result;
            }
        }
        if (event.getUseItem() == Event.Result.ALLOW || (!stack.m_41619_() && event.getUseItem() != Event.Result.DENY)) {
            if (player.m_7500_()) {
                int count = stack.m_41613_();
                InteractionResult result = stack.m_41720_().m_6225_(context);
                stack.m_41764_(count);
                return result;
            }
            return stack.m_41720_().m_6225_(context);
        }
        return InteractionResult.PASS;
    }

    // Right-click with an item in the air: the item's use; the returned stack goes back into the hand.
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
        ItemStack result = holder.m_19095_();
        if (result != stack) {
            player.m_21008_(hand, result);
        }
        return holder.m_19089_();
    }
}
