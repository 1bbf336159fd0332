/*
 * An item handler that checks for a counted ingredient across all its slots and takes it.
 * hasEnoughIngredient sums the matching stacks, and consumeIngredient removes them slot by slot.
 */
package com.mirazo.robertsbuildingpack.util.other;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class IngredientStackHandler extends ItemStackHandler{
	public IngredientStackHandler(int size) {
		super(size);
	}
	
	public boolean hasEnoughIngredient(IngredientWithCount ingredientWithCount){
		int hasCount = 0;
		for(int i = 0; i < this.getSlots(); i++){
			ItemStack slotItem = getStackInSlot(i);
			ItemStack[] ingredientItems = ingredientWithCount.ingredient().m_43908_();
			for(int j = 0; j < ingredientItems.length; j++){
				if(ItemStack.m_41656_(slotItem, ingredientItems[j])){
					hasCount += slotItem.m_41613_();
				}
			}
		}
		return hasCount >= ingredientWithCount.count();
	}
	
	public boolean consumeIngredient(IngredientWithCount ingredientWithCount){
		int consumeTotal = ingredientWithCount.count();
		
		// A zero or negative count needs nothing, so the method returns true without touching any
		// slot.
		if(consumeTotal <= 0) return true;
		
		int rest = consumeTotal;
		for(int i = 0; i < this.getSlots(); i++){
			ItemStack slotItem = getStackInSlot(i);
			ItemStack[] ingredientItems = ingredientWithCount.ingredient().m_43908_();
			for(int j = 0; j < ingredientItems.length; j++){
				if(ItemStack.m_41656_(slotItem, ingredientItems[j])){
					int count = slotItem.m_41613_();
					// Example: needing 5 with matching slots of 3 and 4, the first slot empties
					// and rest becomes 2, then the second slot drops to 2 and the method returns
					// true.
					if(count == rest) {
						setStackInSlot(i, ItemStack.f_41583_);
						return true;
					} else if(count > rest){
						slotItem.m_41764_(count - rest);
						setStackInSlot(i, slotItem);
						return true;
					} else {
						setStackInSlot(i, ItemStack.f_41583_);
						rest -= count;
					}
				}
			}
		}
		// Reaching this line means the matching items ran out. Slots emptied so far stay empty,
		// even though the method returns false.
		return rest == 0;
	}
}
