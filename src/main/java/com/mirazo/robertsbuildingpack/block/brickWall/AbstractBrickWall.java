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
 * Base for the brick wall blocks; each subclass differs only by its class.
 */
public abstract class AbstractBrickWall extends Block {

    /**
     * Copies every block property from the vanilla block passed in, so hardness and sound match
     * it.
     */
    public AbstractBrickWall() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)); // inherit BLOCK properties -> STONE
    }

    /**
     * Ignores the loot builder and always drops exactly one item of this block, whatever tool or
     * state broke it.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // When the block is broken, it drops itself into its item form
        return Collections.singletonList(new ItemStack(this));
    }

}
