/*
 * Entity renderer that draws nothing itself: the check taking a frustum and camera position
 * answers false for every entity, and the texture lookup returns a fixed stone block location.
 */
package com.mirazo.robertsbuildingpack.util;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EmptyEntityRenderer<T extends Entity> extends EntityRenderer<T>
{
	public EmptyEntityRenderer(EntityRendererProvider.Context context)
	{
		super(context);
	}
	
	@Override
	public ResourceLocation m_5478_(T entity)
	{
		return new ResourceLocation("textures/block/stone.png");
	}
	
	public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ)
	{
		return false;
	}
}
