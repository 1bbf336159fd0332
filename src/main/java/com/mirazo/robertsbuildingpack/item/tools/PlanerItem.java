/*
 * A building tool that accepts only Unbreaking and Mending, with its tier value left unscaled.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class PlanerItem extends AbstractBuildingTool {
    /**
     * This field is read each time a planer is constructed, so changing it affects only planers
     * made afterwards; 1f keeps the tier value as is.
     */
    public static float DURABILITY_RATE = 1f;

    /**
     * Fixed-size list shared by every planer and returned directly by getAllowedEnchantments.
     */
    private static final List<Enchantment> ALLOWED_ENCHANTMENTS = Arrays.asList(
        Enchantments.f_44986_, // Unbreaking
        Enchantments.f_44962_ // Mending
    );

    public PlanerItem(Tier tier, float damage, float attackSpeed) {
        super(tier, DURABILITY_RATE, damage, attackSpeed, new Item.Properties());
    }

    public List<Enchantment> getAllowedEnchantments() {
        return ALLOWED_ENCHANTMENTS;
    }
}
