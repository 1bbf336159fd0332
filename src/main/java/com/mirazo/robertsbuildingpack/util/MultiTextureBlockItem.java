/*
 * Block item that keeps an integer placement mode in its stack's tag under PLACEMENT_MODE.
 * Subclasses decide how modes cycle and which texture each mode yields through
 * getTextureForPlacement, which MultiTextureBlock calls when the block is placed. A server-side
 * main-hand use advances the mode before the superclass use runs. initTags gives a stack mode 0
 * when it is created through the default-instance and capability overrides. The name gains the
 * mode in brackets unless shift is held, and the tooltip lists the texture count and, with shift,
 * the mode and usage hints.
 */
package com.mirazo.robertsbuildingpack.util;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class MultiTextureBlockItem extends BlockItem
{
	/**
	 * Tag key under which every method here reads and writes the mode.
	 */
	public static final String PLACEMENT_MODE = "placement_mode";
	
	/**
	 * Supplied by the subclass; here it only feeds getTextureCount and the tooltip's texture count
	 * line.
	 */
	private final int textureCount;
	
	public MultiTextureBlockItem(Block block, Properties properties, int textureCount)
	{
		super(block, properties);
		this.textureCount = textureCount;
	}
	
	public abstract int getDefaultPlacementMode();
	
	/**
	 * Called with the stored mode on each server-side main-hand use; the result is written back
	 * unchecked, so it must be a mode that getPlacementModeName and getPlacementModeDesciption
	 * accept.
	 */
	public abstract int getNextPlacementMode(int currentPlacementMode);
	
	/**
	 * Called by MultiTextureBlock during placement; the returned value goes straight into the
	 * block's TEXTURE, so it must lie within 1 to 99.
	 */
	public abstract int getTextureForPlacement(ItemStack stack, BlockPos blockPos, RandomSource random, Direction direction);
	
	public abstract Component getPlacementModeName(int placementMode);
	
	public abstract Component getPlacementModeDesciption(int placementMode);
	
	public int getTextureCount()
	{
		return this.textureCount;
	}
	
	public static int getPlacementMode(CompoundTag nbt)
	{
		return nbt.m_128451_(PLACEMENT_MODE);
	}
	
	public static int getPlacementMode(ItemStack stack)
	{
		CompoundTag tag = stack.m_41784_();
		return getPlacementMode(tag);
	}
	
	public static void setPlacementMode(ItemStack stack, CompoundTag nbt, int placementMode)
	{
		nbt.m_128405_(PLACEMENT_MODE, placementMode);
	}
	
	public static void setPlacementMode(ItemStack stack, int placementMode)
	{
		CompoundTag tag = stack.m_41784_();
		setPlacementMode(stack, tag, placementMode);
	}
	
	/**
	 * Writes only when the first tag check fails or the key is absent, so a stack already holding
	 * a mode keeps it; for example, mode 2 stays 2. The value written is 0, not
	 * getDefaultPlacementMode.
	 */
	public void initTags(ItemStack stack)
	{
		if(!stack.m_41782_() || !stack.m_41783_().m_128441_(PLACEMENT_MODE))
		{
			setPlacementMode(stack, 0);
		}
	}
	
	@Override
	public ItemStack m_7968_()
	{
		ItemStack stack = super.m_7968_();
		initTags(stack);
		return stack;
	}
	
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt)
	{
		initTags(stack);
		// initTags runs first so the mode key exists before the superclass capability setup
		// continues.
		return super.initCapabilities(stack, nbt);
	}
	
	@Override
	public Component m_7626_(ItemStack stack)
	{
		// Without shift the name reads as the translated base name in white followed by the mode
		// name in brackets, for example "Name [Mode]"; with shift the superclass name is returned
		// unchanged.
		int placementMode = getPlacementMode(stack);
		if(!RBPHelper.isShiftKeyDown())
		{
			return Component.m_237110_("%s [%s]",
					Component.m_237115_(this.m_5671_(stack)).m_130940_(ChatFormatting.WHITE),
					getPlacementModeName(placementMode)
			);
		} else
		{
			return super.m_7626_(stack);
		}
	}
	
	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag)
	{
		super.m_7373_(stack, level, components, flag);
		components.add(Component.m_237110_("tooltip.roberts_building_pack.item.texture_count", this.textureCount).m_130940_(ChatFormatting.GREEN));
		components.add(Component.m_237113_(" "));
		
		// Without shift only a hint line follows; with shift the current mode's name and
		// description come next, then two interaction lines, with each group separated by a blank
		// line.
		if(!RBPHelper.isShiftKeyDown())
		{
			components.add(Component.m_237115_("tooltip.roberts_building_pack.item.show_more_info").m_130940_(ChatFormatting.GRAY));
		} else
		{
			int placementMode = getPlacementMode(stack);
			
			components.add(Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_current").m_130940_(ChatFormatting.GRAY));
			components.add(getPlacementModeName(placementMode));
			components.add(getPlacementModeDesciption(placementMode));
			components.add(Component.m_237113_(" "));
			
			components.add(Component.m_237115_("tooltip.roberts_building_pack.item.interaction_methods").m_130940_(ChatFormatting.GRAY));
			components.add(Component.m_237115_("tooltip.roberts_building_pack.item.multi_texture_block_item_interaction_1").m_130940_(ChatFormatting.WHITE));
			components.add(Component.m_237115_("tooltip.roberts_building_pack.item.multi_texture_block_item_interaction_2").m_130940_(ChatFormatting.WHITE));
			
			components.add(Component.m_237113_(" "));
		}
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		// Only the server advances the mode, and only for the main hand, so an off-hand use never
		// changes it.
		if(!level.f_46443_)
		{
			if(hand == InteractionHand.MAIN_HAND)
			{
				ItemStack stack = player.m_21120_(hand);
				
				CompoundTag tag = stack.m_41784_();
				int placementMode = getPlacementMode(tag);
				int nextPlacementMode = getNextPlacementMode(placementMode);
				
				tag.m_128405_(PLACEMENT_MODE, nextPlacementMode);
			}
		}
		// Whichever branch ran above, the superclass use still runs on both sides and decides the
		// returned result.
		return super.m_7203_(level, player, hand);
	}
}
