/*
 * Floor block with four textures numbered 1–4, which the previous and next methods step through in
 * a loop and which the drop stack records so the block can be placed again with the same texture.
 */
package com.mirazo.robertsbuildingpack.block.floor;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlock;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FloorBlock4 extends MultiTextureBlock {

    public FloorBlock4() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_));
    }

    @Override
    public int getTextureCount() {
        return 4;
    }

    @Override
    public int getPrevTexture(int currentTexture) {
        // 1 wraps round to 4; any other value steps down by one, e.g. 3 gives 2.
        return currentTexture == 1 ? 4 : currentTexture - 1;
    }

    @Override
    public int getNextTexture(int currentTexture) {
        // 4 wraps back to 1; any other value steps up by one, e.g. 2 gives 3.
        return currentTexture == 4 ? 1 : currentTexture + 1;
    }

    @Override
    public ItemStack getDropStack(BlockState state) {
        ItemStack stack = new ItemStack(this);
        int texture = getTextureValue(state);
        // The texture number is stored as the item's placement mode; FloorBlock4Item treats modes
        // 1–4 as fixed textures, so placing the dropped item again gives the same texture.
        FloorBlock4Item.setPlacementMode(stack, texture);
        return stack;
    }

}
