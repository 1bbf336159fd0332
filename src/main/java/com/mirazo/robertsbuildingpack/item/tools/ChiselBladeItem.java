/*
 * Defines a plain item with no behaviour of its own, built with properties given 64 and
 * Rarity.COMMON.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChiselBladeItem extends Item {

    public ChiselBladeItem() {
        super(
            new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.COMMON)
        );
    }

}
