/*
 * Describes a recipe with one output stack, a sort index, and a list of ingredients that each need
 * a certain number of items. The matching method works on copied slot stacks and reduces their
 * sizes one ingredient at a time, so the same items cannot satisfy two entries. Output methods
 * return either a copy of the stored stack or the stored stack itself. The plain ingredient list
 * leaves out the counts.
 */
package com.mirazo.robertsbuildingpack.recipe;

import com.mirazo.robertsbuildingpack.init.ModRecipeTypes;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class WoodworkingBenchRecipe implements Recipe<Container>
{
    private final ResourceLocation id;
    private final ItemStack result;
    private final List<IngredientWithCount> ingredients;
    private final int sortIndex;

    public WoodworkingBenchRecipe(ResourceLocation id, ItemStack result, List<IngredientWithCount> ingredients, int sortIndex)
    {
        this.id = id;
        this.result = result;
        this.ingredients = ingredients;
        this.sortIndex = sortIndex;
    }

    @Override
    public boolean m_5818_(Container container, Level level)
    {
        // Copies of the slot stacks are collected, so matching never changes the container.
        List<ItemStack> availableItems = new ArrayList<>();

        for(int i = 0;i < container.m_6643_();i++)
        {
            availableItems.add(container.m_8020_(i).m_41777_());
        }

        // Stock is held back between ingredients, so two ingredients that accept the same item
        // cannot both count the same stack. With 4 planks and two entries of 3 planks each, the
        // second fails.
        for(IngredientWithCount required : ingredients)
        {
            // A count of zero or below is met at once: the loop either breaks after taking nothing
            // or finds no match, and the check below still passes.
            int remaining = required.count();

            for(ItemStack available : availableItems)
            {
                if(!required.ingredient().test(available))
                {
                    continue;
                }

                // Takes what this stack can give: a copy of 5 against 3 still needed uses 3,
                // leaving 2 on the copy for later ingredients.
                int use = Math.min(available.m_41613_(), remaining);
                remaining -= use;
                available.m_41774_(use);

                if(remaining <= 0)
                {
                    break;
                }
            }

            if(remaining > 0)
            {
                return false;
            }
        }

        // An empty ingredient list reaches here at once, so it matches any container.
        return true;
    }

    public ItemStack assemble()
    {
        return result.m_41777_();
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access)
    {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height)
    {
        return true;
    }

    public ItemStack getResult()
    {
        return result;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access)
    {
        // Returns the stored stack itself, unlike the copying methods above, so changing it
        // changes this recipe's output.
        return result;
    }

    @Override
    public ResourceLocation m_6423_()
    {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_()
    {
        return ModRecipeTypes.WOODWORKING_BENCH_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_()
    {
        return ModRecipeTypes.WOODWORKING_BENCH.get();
    }

    @Override
    public NonNullList<Ingredient> m_7527_()
    {
        // Counts are dropped: an entry asking for 3 of an item appears here as a single
        // ingredient.
        NonNullList<Ingredient> list = NonNullList.m_122779_();

        for(IngredientWithCount ing : ingredients)
        {
            list.add(ing.ingredient());
        }

        return list;
    }

    public List<IngredientWithCount> getIngredientWithCounts()
    {
        // The held list is returned as is, so changes to it affect matching and what the
        // serializer writes.
        return ingredients;
    }

    public int getSortIndex()
    {
        return sortIndex;
    }
}
