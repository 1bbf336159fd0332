/*
 * Removes one disguise from a disguise block. The use handler finds the slot under the hit
 * position and, if it holds a disguised state, hands the item back through
 * RBPHelper.returnDisguiseItem. It then clears the slot and updates the block entity. Once no slot
 * is left disguised, it sets the block's DISGUISED property to false. The tool is damaged only
 * when a disguise was actually removed; empty slots and other blocks return PASS.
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
import net.minecraft.world.phys.Vec3;

public class ScrewdriverItem extends AbstractBuildingTool
{
    
    /**
     * Read only at construction, so changing it later affects only screwdrivers built afterwards.
     */
    public static float DURABILITY_RATE = 1.0f;
    public static final int BASE_DAMAGE = 1;
    public static final float BASE_ATTACK_SPEED = 1.6f;
    
    /**
     * Fixed-size list of three entries returned by getAllowedEnchantments.
     */
    private static final List<Enchantment> ALLOWED_ENCHANTMENTS = Arrays.asList(
            Enchantments.f_44986_,
            Enchantments.f_44962_,
            Enchantments.f_44985_
    );
    
    public ScrewdriverItem(Tier tier, float damage, float attackSpeed)
    {
        super(tier, DURABILITY_RATE, damage, attackSpeed, new Item.Properties());
    }
    
    public ScrewdriverItem(Tier tier)
    {
        this(tier, BASE_DAMAGE, BASE_ATTACK_SPEED);
    }
    
    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState state = level.m_8055_(blockPos);
        // Blocks without a facing property (e.g. plain vanilla blocks) have no facing to read
        Direction facing = state.m_61138_(RBPProperties.FACING) ? state.m_61143_(RBPProperties.FACING) : null;
        Block block = state.m_60734_();
        boolean used = false;
        
        // If block is a disguise block
        if (block instanceof IDisguiseBlock)
        {
            // An IDisguiseBlock position without a DisguiseBlockEntity falls through to PASS.
            BlockEntity be = level.m_7702_(blockPos);
            if (be instanceof DisguiseBlockEntity disguiseBE)
            {
                // The hit location and facing (null when the state has no FACING) choose the slot,
                // so only the disguise under the cursor is removed and the others stay.
                Vec3 hitPos = RBPHelper.getHitPosOnBlock(context.m_43720_(), blockPos);
                int disguiseIndex = disguiseBE.getDisguiseIndex(hitPos, facing);
                BlockState disguiseState = disguiseBE.getDisguiseState(disguiseIndex);
                
                // This gate makes a click on an empty slot return no item and cost no durability.
                if (DisguiseBlockEntity.isDisguisedState(disguiseState))
                {
                    // The player from the context is passed on unchecked, so returnDisguiseItem
                    // receives null when the use has no player.
                    Player player = context.m_43723_();
                    RBPHelper.returnDisguiseItem(disguiseState, player, level);
                    // Passing null empties the slot; hasDisguiseState is checked only after this,
                    // so the cleared slot no longer counts.
                    disguiseBE.setDisguiseState(disguiseIndex, null);
                    disguiseBE.doUpdate();
                    
                    // If no disguise in other quadrants, mark the block as no longer disguised.
                    if (!disguiseBE.hasDisguiseState())
                    {
                        // The world state is rewritten only when the last disguise goes; while
                        // other slots still hold one, the block keeps its DISGUISED value.
                        BlockState newState = state.m_61124_(RBPProperties.DISGUISED, false);
                        level.m_7731_(blockPos, newState, 3);
                    }
                    
                    RBPHelper.playBlockSound(level, blockPos, SoundEvents.f_12447_, 0.8f, 1f);
                    used = true;
                }
            }
        }
        
        // Durability is spent only after a disguise was actually returned and cleared.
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
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.screwdriver_desc").m_130940_(ChatFormatting.WHITE));
        }
    }
    
    @Override
    public List<Enchantment> getAllowedEnchantments()
    {
        return ALLOWED_ENCHANTMENTS;
    }
}
