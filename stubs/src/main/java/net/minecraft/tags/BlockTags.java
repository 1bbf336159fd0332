// Stand-in for Minecraft 1.20.1's BlockTags: the block tags this mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final ResourceLocation REGISTRY = new ResourceLocation("block");

    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

    private BlockTags() {
    }

    public static TagKey<Block> create(String path) {
        // Minecraft keys tags by the registry's ResourceKey, but this stub uses a plain
        // ResourceLocation.
        return new TagKey<>(REGISTRY, new ResourceLocation(path));
    }
}
