// Stand-in for Minecraft 1.20.1's BlockRenderDispatcher: a model for every block (a cube textured after the block
// unless another model is set) and the model renderer.
package net.minecraft.client.renderer.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRenderDispatcher {
    private final BlockColors blockColors;
    private final Function<ResourceLocation, TextureAtlasSprite> blockAtlas;
    private final ModelBlockRenderer modelRenderer;
    private final Map<Block, BakedModel> models = new IdentityHashMap<>();

    public BlockRenderDispatcher(BlockColors blockColors, Function<ResourceLocation, TextureAtlasSprite> blockAtlas) {
        this.blockColors = blockColors;
        this.blockAtlas = blockAtlas;
        this.modelRenderer = new ModelBlockRenderer(blockColors);
    }

    // getBlockModel: air has no quads; any other block is a full cube whose faces use the sprite
    // "<namespace>:block/<path>" of its registry name, tinted (index 0) when the block has a colour.
    public BakedModel m_110910_(BlockState state) {
        Block block = state.m_60734_();
        return models.computeIfAbsent(block, b -> {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(b);
            ResourceLocation spriteName = key == null
                    ? new ResourceLocation("minecraft", "missingno")
                    : new ResourceLocation(key.m_135827_(), "block/" + key.m_135815_());
            TextureAtlasSprite sprite = blockAtlas.apply(spriteName);
            if (state.m_60795_()) {
                return SimpleBakedModel.empty(sprite);
            }
            return SimpleBakedModel.cube(sprite, blockColors.hasColor(b) ? 0 : -1);
        });
    }

    // getModelRenderer
    public ModelBlockRenderer m_110937_() {
        return modelRenderer;
    }
}
