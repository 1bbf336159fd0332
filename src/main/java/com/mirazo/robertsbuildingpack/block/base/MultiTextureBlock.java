package com.mirazo.robertsbuildingpack.block.base;

import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Represents a block with multiple texture variations.
 */
public abstract class MultiTextureBlock extends Block
{
    public MultiTextureBlock(BlockBehaviour.Properties properties)
    {
        super(properties);

        // Default state uses texture 1 and faces north; RBPProperties.TEXTURE's allowed range must
        // include 1.
        this.m_49959_(f_49792_.m_61090_()
                .m_61124_(RBPProperties.TEXTURE, 1)
                .m_61124_(RBPProperties.FACING, Direction.NORTH));
    }

    /**
     * Returns the total number of texture variants this block has.
     *
     * @return int number of texture variants
     */
    public abstract int getTextureCount();

    /**
     * Returns the texture value before the given texture number.
     *
     * @return int the previous texture
     */
    public abstract int getPrevTexture(int texture);

    /**
     * Returns the texture value after the given texture number.
     *
     * @return int the next texture
     */
    public abstract int getNextTexture(int texture);

    /**
     * Returns an ItemStack with the correct texture value for a given blockstate.
     *
     * @return ItemStack the dropped item
     */
    public abstract ItemStack getDropStack(BlockState state);

    /**
     * Returns the texture value for the block at the given state.
     *
     * @return int texture value
     */
    public int getTextureValue(BlockState state)
    {
        // Reads the raw property; it assumes the state belongs to a block whose definition
        // includes TEXTURE.
        return state.m_61143_(RBPProperties.TEXTURE);
    }
    
    /**
     * Gets a list of the dropped items when the block is broken.
     * We override this to ensure items have the correct texture variant.
     *
     * @return List&lt;ItemStack&gt; list of dropped items
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder)
    {
        // Loot tables are bypassed: exactly one stack is always dropped, and its texture comes
        // from getDropStack.
        return Collections.singletonList(getDropStack(state));
    }

    /**
     * Gives the block a new set of allowed properties.
     * We extend the default set with the facing direction and texture id.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        super.m_7926_(builder);
        // Both properties must be added here, or the constructor's default state and placement
        // would set undefined properties.
        builder.m_61104_(RBPProperties.FACING, RBPProperties.TEXTURE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Facing is set to the placing player's horizontal facing
        BlockState state = this.m_49966_();
        BlockPos pos = context.m_8083_();
        Direction facing = context.m_8125_();
        state = state.m_61124_(RBPProperties.FACING, facing);

        // Let the BlockItem choose the texture for this placement
        ItemStack stack = context.m_43722_();
        // Other items placing this block keep the default texture 1.
        if (stack.m_41720_() instanceof MultiTextureBlockItem)
        {
            MultiTextureBlockItem cyclingBlockItem = (MultiTextureBlockItem) stack.m_41720_();
            RandomSource randomSource = context.m_43725_().m_213780_();
            // The returned value must fall in TEXTURE's allowed range, or setting it throws.
            int textureValue = cyclingBlockItem.getTextureForPlacement(stack, pos, randomSource, facing);
            state = state.m_61124_(RBPProperties.TEXTURE, textureValue);
        }
        return state;
    }
}
