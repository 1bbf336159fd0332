/*
 * Defines a plain item with no behaviour of its own, whose properties chain passes 64 and
 * Rarity.COMMON.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PlanerBladeItem extends Item {

    public PlanerBladeItem() {
        super(
            new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.COMMON)
        );
    }

}
