/*
 * A slot that rejects every stack offered through m_5857_. In m_142406_ it runs an optional
 * beforeTake callback with the player and stack before the superclass handling.
 */
package com.mirazo.robertsbuildingpack.util.other;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CustomResultSlot extends Slot {

	private DoubleConsumer<Player, ItemStack> beforeTake = null;
	
	public CustomResultSlot(Container container, int index, int x, int y) {
		super(container, index, x, y);
	}
	
	public CustomResultSlot(Container container, int index, int x, int y, DoubleConsumer<Player, ItemStack> _beforeTake) {
		super(container, index, x, y);
		this.beforeTake = _beforeTake;
	}

	public boolean m_5857_(ItemStack stack) {
		return false;
	}
	
	public void setBeforeTake(DoubleConsumer<Player, ItemStack> _beforeTake){
		this.beforeTake = _beforeTake;
	}

	@Override
	public void m_142406_(Player player, ItemStack stack) {
		// The callback runs before super, so it sees the slot before its own handling; with no
		// callback set, this step is skipped.
		if(beforeTake != null) beforeTake.accept(player, stack);
		super.m_142406_(player, stack);
	}
}
