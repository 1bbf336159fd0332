/*
 * Reads the custom geometry type for the disguise model: each read ignores its JSON and context
 * and returns a new, field-less DisguiseGeometry.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraftforge.client.model.geometry.IGeometryLoader;

public class DisguiseGeometryLoader implements IGeometryLoader<DisguiseGeometry> {
    // The model JSON carries no extra settings
    @Override
    public DisguiseGeometry read(JsonObject jsonObject, JsonDeserializationContext deserializationContext) {
        return new DisguiseGeometry();
    }
}
