// Stand-in for Minecraft 1.20.1's EntityRenderer: decides whether an entity is drawn and with which texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    // getTextureLocation
    public abstract ResourceLocation m_5478_(T entity);

    // shouldRender: drawn when the entity's position is in view
    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
        return frustum.isVisible(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
}
