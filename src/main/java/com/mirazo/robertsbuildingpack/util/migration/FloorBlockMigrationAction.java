/*
 * Remaps missing block registry entries onto one target block when their ids match any of the
 * given names in the roberts_building_pack namespace. isMatch selects the mappings and doMigrate
 * redirects them.
 */
package com.mirazo.robertsbuildingpack.util.migration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.MissingMappingsEvent;

public class FloorBlockMigrationAction implements IMigrationAction<Block> {
	public Block targetBlock = null;
	public List<ResourceLocation> matchingKeys = new ArrayList<>();
	
	public FloorBlockMigrationAction(Block targetBlock_in, String... matchingKeys_in){
		targetBlock = targetBlock_in;
		
		for(String matchingKey : matchingKeys_in){
			// Callers pass bare paths and the namespace is added here, so a name that already
			// includes a namespace would not produce a matching id.
			ResourceLocation key = new ResourceLocation("roberts_building_pack", matchingKey);
			matchingKeys.add(key);
		}
	}
	
	@Override
	public boolean isMatch(ResourceLocation key) {
		return matchingKeys.contains(key);
	}

	@Override
	public void doMigrate(MissingMappingsEvent.Mapping<Block> mapping) {
		mapping.remap(targetBlock);
	}
}
