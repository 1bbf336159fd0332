/*
 * Base for horizontally facing blocks that show one of several numbered textures stored in
 * TEXTURE. Placement sets FACING from the context and, when the held item is a
 * MultiTextureBlockItem, takes the starting texture from that item. After that, a server-side use
 * with an empty main hand steps the block to the result of getNextTexture. Drops come only from
 * getDropStack.
 */
package com.mirazo.robertsbuildingpack.util;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class MultiTextureBlock extends Block
{
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Built with the bounds 1 and 99; values from getNextTexture and getTextureForPlacement are
	 * stored here without any check, so they must stay within them.
	 */
	public static final IntegerProperty TEXTURE = IntegerProperty.m_61631_("texture", 1, 99);
	
	public MultiTextureBlock()
	{
		super(Properties.m_60926_(Blocks.f_50705_));
		m_49959_(this.f_49792_.m_61090_()
				.m_61124_(TEXTURE, 1)
				.m_61124_(FACING, Direction.NORTH)
		);
	}
	
	public abstract int getTextureCount();
	
	/**
	 * Given the current TEXTURE value on each empty-hand use; the result is stored as is, with no
	 * wrapping or clamping here.
	 */
	public abstract int getNextTexture(int current);
	
	public abstract ItemStack getDropStack(BlockState state);
	
	public int getTextureValue(BlockState state)
	{
		return state.m_61143_(TEXTURE);
	}
	
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder)
	{
		// Every drop list holds exactly this one stack, built from the broken state; the loot
		// builder is not consulted.
		return Collections.singletonList(getDropStack(state));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		super.m_7926_(builder);
		// FACING and TEXTURE must be added here, otherwise the constructor's default state and
		// every later value change would refer to properties the block lacks.
		builder.m_61104_(FACING, TEXTURE);
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		BlockState state = m_49966_();
		BlockPos pos = context.m_8083_();
		Direction facing = context.m_8125_();
		
		state = state.m_61124_(FACING, facing);
		
		ItemStack stack = context.m_43722_();
		// Any other item leaves TEXTURE at the constructor's default of 1.
		if(stack.m_41720_() instanceof MultiTextureBlockItem cyclingBlockItem)
		{
			RandomSource randomSource = context.m_43725_().m_213780_();
			int textureValue = cyclingBlockItem.getTextureForPlacement(stack, pos, randomSource, facing);
			state = state.m_61124_(TEXTURE, textureValue);
		}
		
		return state;
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		// State changes run only on the server; the client answers the same click with SUCCESS, so
		// the off hand is not tried as well.
		if(level.f_46443_ && hand == InteractionHand.MAIN_HAND && player.m_21120_(hand).m_41619_())
		{
			return InteractionResult.SUCCESS;
		}
		if(!level.f_46443_)
		{
			// An empty main hand cycles the block to its next texture
			if(hand == InteractionHand.MAIN_HAND && player.m_21120_(hand).m_41619_())
			{
				int current = state.m_61143_(TEXTURE);
				int nextTexture = getNextTexture(current);
				
				level.m_7731_(pos, state.m_61124_(TEXTURE, nextTexture), 3);
				RBPHelper.playBlockSound(level, pos, SoundEvents.f_12447_, 0.8F, 1.0F);
				return InteractionResult.SUCCESS;
			}
		}
		
		return InteractionResult.PASS;
	}
}
