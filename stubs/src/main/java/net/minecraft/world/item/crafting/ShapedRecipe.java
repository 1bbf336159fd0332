// Stand-in for Minecraft 1.20.1's ShapedRecipe: only the item-stack JSON reader this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": "ns:path", "count": n}: count defaults to 1; an unknown item or air throws. */
    public static ItemStack m_151274_(JsonObject json) {
        Item item = Ingredient.itemFromJson(json);
        int count = GsonHelper.m_13824_(json, "count", 1);
        if (count < 1) {
            throw new JsonSyntaxException("Invalid output count: " + count);
        }
        return new ItemStack(item, count);
    }

    private ShapedRecipe() {
    }
}
