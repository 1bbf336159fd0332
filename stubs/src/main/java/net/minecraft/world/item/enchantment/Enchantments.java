// Stand-in for Minecraft 1.20.1's Enchantments: the vanilla enchantments this mod names.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    /** Every vanilla enchantment of the stand-in by id, in insertion order (seeds ForgeRegistries.ENCHANTMENTS). */
    public static final Map<ResourceLocation, Enchantment> VANILLA = new LinkedHashMap<>();

    public static final Enchantment f_44977_ = register("sharpness", 5);
    public static final Enchantment f_44985_ = register("silk_touch", 1);
    public static final Enchantment f_44986_ = register("unbreaking", 3);
    public static final Enchantment f_44962_ = register("mending", 1);

    private static Enchantment register(String name, int maxLevel) {
        Enchantment enchantment = new Enchantment(maxLevel);
        VANILLA.put(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
