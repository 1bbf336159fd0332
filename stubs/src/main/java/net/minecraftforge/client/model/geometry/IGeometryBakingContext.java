// Stand-in for Forge 47's IGeometryBakingContext: the model being baked.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext {
    String getModelName();
}
