/*
 * Moves the offset stored in a DisguiseBlockEntity one step along the axis of the clicked face, in
 * one of two opposite directions chosen by the player check. After the offset moves, the block
 * entity is updated and the block's MOVED property is rewritten from offset.isMoved(), so the
 * world state follows the offset. A successful use damages the tool through
 * RBPHelper.hurtAndBreak; any other block returns PASS without cost.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HammerItem extends AbstractBuildingTool
{
    
    /**
     * Read only when a constructor runs, so changing it later affects only hammers constructed
     * afterwards.
     */
    public static float DURABILITY_RATE = 1.5f;
    public static final int BASE_DAMAGE = 4;
    public static final float BASE_ATTACK_SPEED = 1.0f;
    /**
     * Fixed-size list of three entries, one fewer than the chisel and saw allow.
     */
    private static final List<Enchantment> ALLOWED_ENCHANTMENTS = Arrays.asList(
            Enchantments.f_44986_,
            Enchantments.f_44962_,
            Enchantments.f_44985_
    );
    
    public HammerItem(Tier tier, float damage, float attackSpeed)
    {
        super(tier, DURABILITY_RATE, damage, attackSpeed, new Item.Properties());
    }
    
    public HammerItem(Tier tier)
    {
        this(tier, BASE_DAMAGE, BASE_ATTACK_SPEED);
    }
    
    /**
     * The direction comes from the clicked face, not from a hit-position slot as with the chisel
     * and screwdriver, so the block entity's single offset field moves regardless of which part of
     * the face was hit.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        boolean used = false;
        
        // If block is a disguise block
        if (block instanceof IDisguiseBlock)
        {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof DisguiseBlockEntity disguiseBE)
            {
                // With a null player the second branch is taken, giving the face's m_122424_
                // direction.
                Direction face = context.m_43719_();
                Direction direction;
                
                // Push in direction, pull if sneaking
                if (player != null && player.m_6047_())
                    direction = face;
                else
                    direction = face.m_122424_();
                // The offset must move before isMoved() is read below, otherwise MOVED would be
                // written from the old offset.
                disguiseBE.offset.moveDirection(direction);
                disguiseBE.doUpdate();
                // Built from the state read at the start, so only MOVED changes; this assumes any
                // IDisguiseBlock state carries RBPProperties.MOVED.
                BlockState newState = state.m_61124_(RBPProperties.MOVED, disguiseBE.offset.isMoved());
                level.m_7731_(pos, newState, 3);
                
                // Play sound
                RBPHelper.playBlockSound(level, pos, SoundEvents.f_12447_, 0.8f, 1f);
                used = true;
            }
        }
        
        // Durability is spent only after a move was applied.
        if (used)
        {
            RBPHelper.hurtAndBreak(context);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        else
        {
            return InteractionResult.PASS;
        }
    }
    
    /**
     * The expanded view adds a blank line, a grey note heading and two yellow note lines to the
     * two description lines; the collapsed view matches the other tools.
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
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.hammer_desc_1").m_130940_(ChatFormatting.WHITE));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.hammer_desc_2").m_130940_(ChatFormatting.WHITE));
            tooltip.add(Component.m_237113_(" "));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.note").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.hammer_note_1").m_130940_(ChatFormatting.YELLOW));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.hammer_note_2").m_130940_(ChatFormatting.YELLOW));
        }
    }
    
    @Override
    public List<Enchantment> getAllowedEnchantments()
    {
        return ALLOWED_ENCHANTMENTS;
    }
}
