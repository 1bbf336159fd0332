// Stand-in for JEI's IRecipeSlotView: what one slot of a laid-out recipe shows.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
    RecipeIngredientRole getRole();

    List<ItemStack> getItemStacks();

    Optional<String> getSlotName();
}
