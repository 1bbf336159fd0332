/*
 * Entity renderer that draws nothing for any entity type it is given, yet still supplies a fixed
 * stone texture location whenever one is requested.
 */
package com.mirazo.robertsbuildingpack;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EmptyEntityRenderer<T extends Entity> extends EntityRenderer<T> {

    public EmptyEntityRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override
    public ResourceLocation m_5478_(T entity) { return new ResourceLocation("textures/block/stone.png"); }
    /**
     * Returning false for every entity and camera position keeps the entity out of each render
     * pass.
     */
    @Override
    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) { return false; }
}
