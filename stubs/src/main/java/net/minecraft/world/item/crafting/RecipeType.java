// Stand-in for Minecraft 1.20.1's RecipeType: a marker naming a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
