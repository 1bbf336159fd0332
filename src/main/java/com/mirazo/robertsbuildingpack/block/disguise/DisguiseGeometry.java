/*
 * Turns the disguise model's geometry into a DisguiseBakedModel. It bakes the oak planks model
 * with the given transform and sprite getter and wraps it as the undisguised fallback. The
 * context, overrides and location arguments are unused, so DisguiseBakedModel's own m_7343_ value
 * takes the place of the overrides passed here.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

public class DisguiseGeometry implements IUnbakedGeometry<DisguiseGeometry> {

    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState transform, ItemOverrides overrides, ResourceLocation location) {
        // Oak planks model shown while not disguised
        BakedModel originalModel = baker.bake(new ResourceLocation("minecraft:block/oak_planks"), transform, spriteGetter);
        return new DisguiseBakedModel(originalModel);
    }
}
