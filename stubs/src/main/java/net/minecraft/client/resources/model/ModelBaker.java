// Stand-in for Minecraft 1.20.1's ModelBaker (Forge's bake with a sprite getter): bakes a model by its location.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites);

    // Stand-in: a baker for block models like "minecraft:block/oak_planks": a full cube textured with the
    // block-atlas texture of the same name.
    static ModelBaker cubes() {
        return (location, state, sprites) -> SimpleBakedModel.cube(sprites.apply(new Material(TextureAtlas.f_118259_, location)), -1);
    }
}
