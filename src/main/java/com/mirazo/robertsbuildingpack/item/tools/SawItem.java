/*
 * Strips blocks the way an axe does. The use handler asks the clicked state for its AXE_STRIP
 * result through Forge's getToolModifiedState. If a result exists, it plays a sound, fires a
 * CriteriaTriggers trigger for server players, replaces the block, emits a game event and damages
 * the tool. canPerformAction reports every default axe action, so Forge code checking tool actions
 * treats the saw like an axe.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SawItem extends AbstractBuildingTool
{
    
    /**
     * Read only at construction, so later changes affect only saws built afterwards.
     */
    public static float DURABILITY_RATE = 0.8f;
    public static final int BASE_DAMAGE = 3;
    public static final float BASE_ATTACK_SPEED = 1.6f;
    
    private static final List<Enchantment> ALLOWED_ENCHANTMENTS = Arrays.asList(
            Enchantments.f_44986_,
            Enchantments.f_44962_,
            Enchantments.f_44977_,
            Enchantments.f_44985_
    );
    
    public SawItem(Tier tier, float damage, float attackSpeed)
    {
        super(tier, DURABILITY_RATE, damage, attackSpeed, new Item.Properties());
    }
    
    public SawItem(Tier tier)
    {
        this(tier, BASE_DAMAGE, BASE_ATTACK_SPEED);
    }
    
    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        Player player = context.m_43723_();
        BlockState blockstate = level.m_8055_(blockpos);
        // The false argument asks for the real modified state rather than a simulation; a null
        // answer, meaning the block has no stripped form, becomes an empty Optional.
        Optional<BlockState> stripped = Optional.ofNullable(blockstate.getToolModifiedState(context, ToolActions.AXE_STRIP, false));
        ItemStack itemstack = context.m_43722_();
        
        Optional<BlockState> result = Optional.empty();
        if (stripped.isPresent())
        {
            level.m_5594_(player, blockpos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1f, 1f);
            result = stripped;
        }
        
        if (result.isPresent())
        {
            // The instanceof check skips the trigger for a null player and on the client, where
            // the player is not a ServerPlayer.
            if (player instanceof ServerPlayer)
            {
                CriteriaTriggers.f_10562_.m_285767_((ServerPlayer) player, blockpos, itemstack);
            }
            
            // The block is replaced before the game event is emitted, and the event carries the
            // player and the new state.
            level.m_7731_(blockpos, result.get(), 11);
            level.m_220407_(GameEvent.f_157792_, blockpos, GameEvent.Context.m_223719_(player, result.get()));
            
            // Durability is taken only after a successful strip; blocks with no stripped form
            // return PASS at no cost.
            RBPHelper.hurtAndBreak(context);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        else
        {
            return InteractionResult.PASS;
        }
    }
    
    /**
     * Replaces the superclass answer entirely: the saw reports true only for actions in
     * DEFAULT_AXE_ACTIONS and false for every other action.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction)
    {
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction);
    }
    
    /**
     * The collapsed view matches the other tools; the expanded view is a single white description
     * line.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
    {
        super.m_7373_(stack, level, tooltip, flag);
        
        if (!RBPHelper.isShiftKeyDown())
        {
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.woodwork_tools_tip").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237113_(" "));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.show_more_info").m_130940_(ChatFormatting.GRAY));
        }
        else
        {
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.saw_desc").m_130940_(ChatFormatting.WHITE));
        }
    }
    
    @Override
    public List<Enchantment> getAllowedEnchantments()
    {
        return ALLOWED_ENCHANTMENTS;
    }
}
