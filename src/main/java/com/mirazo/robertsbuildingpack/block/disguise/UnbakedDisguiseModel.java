package com.mirazo.robertsbuildingpack.block.disguise;

import com.mirazo.robertsbuildingpack.block.disguise.bakedModels.BakedDisguiseBlockModel;
import com.mirazo.robertsbuildingpack.util.other.DisguiseBakedQuad;
import com.mirazo.robertsbuildingpack.util.other.DisguiseModelElement;
import com.mirazo.robertsbuildingpack.util.other.DisguiseModelFace;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.FaceBakery;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

import org.joml.Vector3f;

/**
 * Geometry for a disguise block model. Baking turns each textured element face into a
 * DisguiseBakedQuad that carries the disguise index it later takes its look from.
 */
public class UnbakedDisguiseModel implements IUnbakedGeometry<UnbakedDisguiseModel> {
    /**
     * Static, so every bake of every disguise model shares one bakery.
     */
    private static final FaceBakery FACE_BAKERY = new FaceBakery();
    private String shape = null;

    private final Map<String, ResourceLocation> textures;
    private final List<DisguiseModelElement> elements;

    public UnbakedDisguiseModel(String shape, List<DisguiseModelElement> elements, Map<String, ResourceLocation> textures) {
        this.shape = shape;
        this.elements = elements;
        this.textures = textures;
    }

    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter,
                           ModelState modelState, ItemOverrides overrides, ResourceLocation location) {
        // Keyed by the texture names that faces refer to. A face whose key has no entry here is
        // dropped below.
        Map<String, TextureAtlasSprite> resolvedTextures = new HashMap<>();
        //Create each textures atlas sprite
        for (Map.Entry<String, ResourceLocation> entry : textures.entrySet()) {
            // Every texture is resolved against the block atlas, whatever its location.
            Material material = new Material(TextureAtlas.f_118259_, entry.getValue());
            resolvedTextures.put(entry.getKey(), spriteGetter.apply(material));
        }

        List<DisguiseBakedQuad> allQuads = new ArrayList<>();

        //Loop through every model element from this model. A model element is a box so it has 6 faces
        for (DisguiseModelElement element : elements) {
            //For each element face loop
            for (Map.Entry<Direction, DisguiseModelFace> entry : element.faces().entrySet()) {
                Direction dir = entry.getKey();
                DisguiseModelFace disguiseModelFace = entry.getValue();

                //Get the texture atlas sprite, if not found skip this face
                TextureAtlasSprite sprite = resolvedTextures.get(disguiseModelFace.textureKey());
                // An unknown texture key skips the face silently instead of failing the bake, so a
                // wrong key leaves a hole in the model.
                if (sprite == null) continue;

                //Create a very normal block element face
                BlockElementFace vanillaFace = new BlockElementFace(
                        disguiseModelFace.cullFace(),
                        disguiseModelFace.tintindex(),
                        disguiseModelFace.textureKey(),
                        disguiseModelFace.uv()
                );

                //Turn the from and to floats into a Vector3f
                float[] from = element.from();
                float[] to = element.to();

                //Bake a quad, the quad now has a texture and we know what vertices it is
                BakedQuad original = FACE_BAKERY.m_111600_(
                        new Vector3f(from[0], from[1], from[2]),
                        new Vector3f(to[0], to[1], to[2]),
                        vanillaFace,
                        sprite,
                        dir,
                        modelState,
                        null,
                        true,
                        null
                );

                //Now we need to take the quad and the disguiseIndex to create a disguise baked quad
                int disguiseIndex = disguiseModelFace.disguiseIndex();
                // The quad keeps its disguise index so the baked model can swap in the colour and
                // sprite of the matching disguise target at render time.
                allQuads.add(new DisguiseBakedQuad(original, disguiseIndex));
            }
        }

        // A direction with no quads never gets an entry, and the baked model treats a missing
        // entry as an empty list.
        Map<Direction, List<DisguiseBakedQuad>> disguiseBakedQuads = new EnumMap<>(Direction.class);
        //Loop through every quad we added and add it to the list base on the quads direction
        for (DisguiseBakedQuad quad : allQuads) {
            // Quads are grouped by the direction the quad reports, not by the face key they came
            // from.
            disguiseBakedQuads.computeIfAbsent(quad.getDirection(), k -> new ArrayList<>()).add(quad);
        }

        // The shape is passed on unchanged and may be null.
        return new BakedDisguiseBlockModel(shape, disguiseBakedQuads);
    }
}
