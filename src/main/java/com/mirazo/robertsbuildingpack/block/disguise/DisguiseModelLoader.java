package com.mirazo.robertsbuildingpack.block.disguise;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraftforge.client.model.geometry.IGeometryLoader;

// This is the loader that takes the arguments in the block json file and constructs the needed information for the model baking.
public class DisguiseModelLoader implements IGeometryLoader<UnbakedDisguiseModel> {

    /**
     * Expects a "shape" string in the model json; without it, get returns null and the read fails.
     */
    @Override
    public UnbakedDisguiseModel read(JsonObject jsonObject, JsonDeserializationContext deserializationContext) {
        // Get the parameters in the model json file
        String shape = jsonObject.get("shape").getAsString();
        return new UnbakedDisguiseModel(shape);
    }
}
