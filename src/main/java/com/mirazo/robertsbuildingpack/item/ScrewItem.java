/*
 * Plain item with no behavior of its own, built with 64 and Rarity.COMMON properties.
 */
package com.mirazo.robertsbuildingpack.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScrewItem extends Item
{
	public ScrewItem()
	{
		super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
