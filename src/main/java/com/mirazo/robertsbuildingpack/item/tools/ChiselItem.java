/*
 * Cycles the texture of a clicked block, either on a MultiTextureBlock itself or on the disguised
 * state stored in one slot of a DisguiseBlockEntity. The use handler reads the clicked state and
 * picks which of the two cases applies. It computes the new TEXTURE value through getPrevTexture
 * or getNextTexture, writes it back and plays a sound. A shared tail then wears the tool through
 * RBPHelper.hurtAndBreak. The tooltip and the allowed enchantment list are fixed for the class.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlock;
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

import org.jetbrains.annotations.NotNull;

public class ChiselItem extends AbstractBuildingTool
{
    
    /**
     * Read only when a constructor runs, so changing this static later affects only chisels
     * constructed afterwards, not ones already built.
     */
    public static float DURABILITY_RATE = 1.2f;
    /**
     * Defaults used by the single-argument constructor; the int damage is widened to the float
     * parameter of the main constructor.
     */
    public static final int BASE_DAMAGE = 2;
    public static final float BASE_ATTACK_SPEED = 1.5f;
    
    /**
     * Returned as it is by getAllowedEnchantments; Arrays.asList gives a fixed-size list of four
     * entries, so callers cannot add or remove entries.
     */
    private static final List<Enchantment> ALLOWED_ENCHANTMENTS = Arrays.asList(
            Enchantments.f_44986_,
            Enchantments.f_44962_,
            Enchantments.f_44977_,
            Enchantments.f_44985_
    );
    
    /**
     * Each chisel gets a fresh Item.Properties with nothing configured here; tier, rate, damage
     * and speed go to AbstractBuildingTool.
     */
    public ChiselItem(Tier tier, float damage, float attackSpeed)
    {
        super(tier, DURABILITY_RATE, damage, attackSpeed, new Item.Properties());
    }
    
    public ChiselItem(Tier tier)
    {
        this(tier, BASE_DAMAGE, BASE_ATTACK_SPEED);
    }
    
    /**
     * Only two outcomes exist: the texture changed and the tool is damaged, or PASS is returned
     * with no change and no durability cost. PASS covers any block that is neither kind, a missing
     * block entity, or a disguise slot that is not multi-textured.
     */
    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState state = level.m_8055_(blockPos);
        // Blocks without a facing property (e.g. plain vanilla blocks) have no facing to read
        Direction facing = state.m_61138_(RBPProperties.FACING) ? state.m_61143_(RBPProperties.FACING) : null;
        Block block = state.m_60734_();
        boolean used = false;
        
        // If block is a Multi Textured block
        if (block instanceof MultiTextureBlock multiTextureBlock)
        {
            // Assumes every MultiTextureBlock state carries RBPProperties.TEXTURE, since the value
            // is read without the FACING-style presence check.
            int texture = state.m_61143_(RBPProperties.TEXTURE);
            int newTexture;
            // A null player always falls through to getNextTexture; only a present player whose
            // m_6047_ check is true steps backwards.
            if (player != null && player.m_6047_())
            {
                newTexture = multiTextureBlock.getPrevTexture(texture);
            }
            else
            {
                newTexture = multiTextureBlock.getNextTexture(texture);
            }
            // The new state is derived from the old one, so only TEXTURE changes and properties
            // such as facing carry over.
            BlockState newState = state.m_61124_(RBPProperties.TEXTURE, newTexture);
            level.m_7731_(blockPos, newState, 3);
            RBPHelper.playBlockSound(level, blockPos, SoundEvents.f_12447_, 0.8f, 1f);
            used = true;
        }
        // If block is a Disguise Block. Uses underlying Disguised state if multitextured
        else if (block instanceof IDisguiseBlock)
        {
            // An IDisguiseBlock position without a DisguiseBlockEntity does nothing and ends in
            // PASS.
            BlockEntity be = level.m_7702_(blockPos);
            if (be instanceof DisguiseBlockEntity disguiseBE)
            {
                // The hit location and the facing (null for blocks without FACING) choose the
                // disguise index, so on a block holding several disguises only the slot under the
                // cursor is edited.
                Vec3 hitPos = RBPHelper.getHitPosOnBlock(context.m_43720_(), blockPos);
                int disguiseIndex = disguiseBE.getDisguiseIndex(hitPos, facing);
                BlockState disguiseState = disguiseBE.getDisguiseState(disguiseIndex);
                Block targetBlock = disguiseState.m_60734_();
                
                // If the underlying disguised state is a multitextured block
                if (targetBlock instanceof MultiTextureBlock disguisedMultiBlock)
                {
                    int texture = disguiseState.m_61143_(RBPProperties.TEXTURE);
                    int newTexture;
                    if (player != null && player.m_6047_())
                    {
                        newTexture = disguisedMultiBlock.getPrevTexture(texture);
                    }
                    else
                    {
                        newTexture = disguisedMultiBlock.getNextTexture(texture);
                    }
                    // The world block state at blockPos is left as it was; only the stored
                    // disguise for this index changes, and doUpdate is called after the slot is
                    // written.
                    BlockState newState = disguiseState.m_61124_(RBPProperties.TEXTURE, newTexture);
                    disguiseBE.setDisguiseState(disguiseIndex, newState);
                    disguiseBE.doUpdate();
                    RBPHelper.playBlockSound(level, blockPos, SoundEvents.f_12447_, 0.8f, 1f);
                    used = true;
                }
            }
        }
        
        // A successful edit damages the held tool before returning a success result chosen by the
        // level's f_46443_ flag.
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
     * Without the key checked by RBPHelper.isShiftKeyDown the tooltip shows a short tip, a blank
     * spacer line and a hint. With it, the tooltip shows two white description lines instead. The
     * strings are translation keys passed to Component.m_237115_.
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag)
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
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.chisel_desc_1").m_130940_(ChatFormatting.WHITE));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.chisel_desc_2").m_130940_(ChatFormatting.WHITE));
        }
    }
    
    @Override
    public List<Enchantment> getAllowedEnchantments()
    {
        return ALLOWED_ENCHANTMENTS;
    }
}
