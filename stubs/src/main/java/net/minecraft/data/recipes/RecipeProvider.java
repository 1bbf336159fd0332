// Stand-in for Minecraft 1.20.1's RecipeProvider: collects the recipes a subclass builds and writes each as JSON.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /** has(item): unlocked once the player holds the item */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
        if (id == null) {
            throw new IllegalStateException("Unregistered item: " + item);
        }
        return new InventoryChangeTrigger.TriggerInstance(List.of(id));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            }
            cache.writeJson(output.json(PackOutput.Target.DATA_PACK, "recipes", recipe.getId()), recipe.serializeRecipe());
            if (recipe.serializeAdvancement() != null) {
                cache.writeJson(output.json(PackOutput.Target.DATA_PACK, "advancements", recipe.getAdvancementId()), recipe.serializeAdvancement());
            }
        });
        // All writes finish synchronously above, so the future is already done; the real provider
        // returns one joining its pending writes.
        return CompletableFuture.completedFuture(null);
    }
}
