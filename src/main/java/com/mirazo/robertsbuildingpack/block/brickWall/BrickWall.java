package com.mirazo.robertsbuildingpack.block.brickWall;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Plain block that ignores loot tables and always drops exactly one of itself.
 */
public class BrickWall extends Block {

    public BrickWall() {
        // Copies the block properties of the referenced vanilla block, so hardness and sound match
        // it.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always return an ItemStack for this block, no matter how it was broken in the world
        return Collections.singletonList(new ItemStack(this));
    }
}
