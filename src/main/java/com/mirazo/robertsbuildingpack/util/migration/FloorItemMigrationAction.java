/*
 * Remaps missing item registry entries onto one target item when their ids match any of the given
 * names in the roberts_building_pack namespace. isMatch selects the mappings and doMigrate
 * redirects them.
 */
package com.mirazo.robertsbuildingpack.util.migration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.MissingMappingsEvent;

public class FloorItemMigrationAction implements IMigrationAction<Item> {
	
	public Item targetItem = null;
	public List<ResourceLocation> matchingKeys = new ArrayList<>();
	
	public FloorItemMigrationAction(Item targetItem_in, String... matchingKeys_in){
		targetItem = targetItem_in;
		
		for(String matchingKey : matchingKeys_in){
			// Each bare path becomes a full namespaced id here, and isMatch compares whole ids, so
			// matching is exact.
			ResourceLocation key = new ResourceLocation("roberts_building_pack", matchingKey);
			matchingKeys.add(key);
		}
	}
	
	@Override
	public boolean isMatch(ResourceLocation key) {
		return matchingKeys.contains(key);
	}

	@Override
	public void doMigrate(MissingMappingsEvent.Mapping<Item> mapping) {
		mapping.remap(targetItem);
	}
}
