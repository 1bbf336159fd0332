/*
 * Plain item overriding nothing; its constructor passes 64 to m_41487_ and Rarity.COMMON to
 * m_41497_.
 */
package com.mirazo.robertsbuildingpack.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrownBrickItem extends Item {
    public BrownBrickItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
