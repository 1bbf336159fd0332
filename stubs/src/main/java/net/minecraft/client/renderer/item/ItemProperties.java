// Stand-in for Minecraft 1.20.1's ItemProperties (Forge's public register): item model properties per item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new IdentityHashMap<>();

    public static ItemPropertyFunction register(Item item, ResourceLocation name, ItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
        return function;
    }

    // getProperty: the item's function for the property, or null
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        Map<ResourceLocation, ItemPropertyFunction> forItem = PROPERTIES.get(item);
        return forItem == null ? null : forItem.get(name);
    }

    // Stand-in: the property's value for a stack (0 when the item has no such property).
    public static float getValue(ItemStack stack, ResourceLocation name, ClientLevel level, LivingEntity entity, int seed) {
        ItemPropertyFunction function = m_117829_(stack.m_41720_(), name);
        return function == null ? 0F : function.call(stack, level, entity, seed);
    }
}
