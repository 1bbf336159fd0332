/*
 * Base for the quartz blocks; each instance gets its properties from Blocks.f_50069_ and, in any
 * loot context, drops exactly one item of itself.
 */
package com.mirazo.robertsbuildingpack.block.quartz;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class AbstractQuartzBlock extends Block {

    public AbstractQuartzBlock() {
        // None of the quartz subclasses declares a constructor, so all of them share these
        // properties.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
    }

    // Drops the block itself as loot.
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The state and builder are ignored; the result is an immutable one-element list holding a
        // stack of count one.
        return Collections.singletonList(new ItemStack(this));
    }
}
