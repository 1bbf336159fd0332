/*
 * Pairs a test on a missing registry id with the remap applied to a matching mapping of type T.
 */
package com.mirazo.robertsbuildingpack.util.migration;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.MissingMappingsEvent;

public interface IMigrationAction<T> {
	public boolean isMatch(ResourceLocation key);
	public void doMigrate(MissingMappingsEvent.Mapping<T> mapping);
}
