// Stand-in for Minecraft 1.20.1's TextureAtlas: gives each texture name its own 16 x 16 cell of a 4096 x 4096 atlas.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    // LOCATION_BLOCKS: the block atlas id
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
    private static final int CELLS = 256;

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    // getSprite: the sprite of this name, placed in the next free cell on first use
    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        return sprites.computeIfAbsent(name, n -> {
            int index = sprites.size();
            if (index >= CELLS * CELLS) {
                throw new IllegalStateException("stand-in atlas is full");
            }
            float u0 = (index % CELLS) / (float) CELLS;
            float v0 = (index / CELLS) / (float) CELLS;
            return new TextureAtlasSprite(location, n, u0, u0 + 1F / CELLS, v0, v0 + 1F / CELLS);
        });
    }
}
