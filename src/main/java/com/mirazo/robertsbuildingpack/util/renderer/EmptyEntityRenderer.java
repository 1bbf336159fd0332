/*
 * Generic entity renderer that draws nothing for any entity type; it only supplies a fixed texture
 * location and answers false from m_5523_ for every entity.
 */
package com.mirazo.robertsbuildingpack.util.renderer;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EmptyEntityRenderer<T extends Entity> extends EntityRenderer<T>{

	public EmptyEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		// The entity argument is ignored, so every entity maps to this one stone block texture
		// path.
		return new ResourceLocation("textures/block/stone.png");
	}
	
	// Entities using this renderer are never drawn
	@Override
	public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
		// The frustum and camera coordinates are ignored as well, so the answer never changes with
		// position.
		return false;
	}
}
