/*
 * Plain block that copies the properties of Blocks.f_50705_ and, through its m_49635_ override,
 * yields one stack of itself.
 */
package com.mirazo.robertsbuildingpack.block.floor;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class OldFloorBlock extends Block {

    public OldFloorBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_));
    }

    /**
     * Ignores the state and the loot builder entirely: the result is always a list holding one
     * stack of this block, of count 1.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
