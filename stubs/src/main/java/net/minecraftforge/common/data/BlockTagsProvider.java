// Stand-in for Forge's BlockTagsProvider: block tags for one mod, written to data/<ns>/tags/blocks/<path>.json.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    protected final ExistingFileHelper existingFileHelper;

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        // Unlike Forge's provider, the helper is kept in the field but not passed to the
        // superclass.
        super(output, "blocks", lookupProvider, ForgeRegistries.BLOCKS::getKey, modId);
        this.existingFileHelper = existingFileHelper;
    }
}
