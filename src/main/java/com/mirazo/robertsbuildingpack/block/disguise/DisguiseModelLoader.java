package com.mirazo.robertsbuildingpack.block.disguise;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirazo.robertsbuildingpack.util.other.DisguiseModelElement;
import com.mirazo.robertsbuildingpack.util.other.DisguiseModelFace;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;

// This is the loader that takes the arguments in the block json file and constructs the needed information for the model baking.
public class DisguiseModelLoader implements IGeometryLoader<UnbakedDisguiseModel> {

    /**
     * Expects a "shape" string in the model json; without it, get returns null and the read fails.
     * "textures" maps a key to a texture location; each of "elements" has "from" and "to" in pixels
     * and "faces" keyed by direction name, each face with "uv", "texture" ("#key"), and optional
     * "cullface", "tintindex" and "disguise_index" (the disguise slot, 0 when absent).
     */
    @Override
    public UnbakedDisguiseModel read(JsonObject jsonObject, JsonDeserializationContext deserializationContext) {
        // Get the parameters in the model json file
        String shape = jsonObject.get("shape").getAsString();
        Map<String, ResourceLocation> textures = new HashMap<>();
        if (jsonObject.has("textures")) {
            for (Map.Entry<String, JsonElement> entry : jsonObject.getAsJsonObject("textures").entrySet()) {
                textures.put(entry.getKey(), new ResourceLocation(entry.getValue().getAsString()));
            }
        }
        List<DisguiseModelElement> elements = new ArrayList<>();
        if (jsonObject.has("elements")) {
            for (JsonElement elementJson : jsonObject.getAsJsonArray("elements")) {
                JsonObject element = elementJson.getAsJsonObject();
                Map<Direction, DisguiseModelFace> faces = new EnumMap<>(Direction.class);
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject("faces").entrySet()) {
                    JsonObject face = entry.getValue().getAsJsonObject();
                    // The texture key drops the leading '#' so it matches the keys of "textures".
                    String texture = face.get("texture").getAsString();
                    Direction cullFace = face.has("cullface") ? direction(face.get("cullface").getAsString()) : null;
                    int tintIndex = face.has("tintindex") ? face.get("tintindex").getAsInt() : -1;
                    int disguiseIndex = face.has("disguise_index") ? face.get("disguise_index").getAsInt() : 0;
                    faces.put(direction(entry.getKey()), new DisguiseModelFace(new BlockFaceUV(floats(face.getAsJsonArray("uv")), 0),
                            texture.startsWith("#") ? texture.substring(1) : texture, cullFace, tintIndex, disguiseIndex));
                }
                elements.add(new DisguiseModelElement(floats(element.getAsJsonArray("from")), floats(element.getAsJsonArray("to")), faces));
            }
        }
        return new UnbakedDisguiseModel(shape, elements, textures);
    }

    private static Direction direction(String name) {
        return Direction.valueOf(name.toUpperCase(Locale.ROOT));
    }

    private static float[] floats(JsonArray array) {
        float[] values = new float[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }
}
