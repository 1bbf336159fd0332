// Stand-in for Forge's ForgeRegistries: the game's registries, seeded with the vanilla content the stand-in knows.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * This stub holds only these registries, each a plain ForgeRegistry; Forge's ForgeRegistries has
 * more, such as fluids, mob effects, potions and particle types.
 */
public class ForgeRegistries {
    /** All registries, in the order the loader fires their registry events: blocks, items, then the rest. */
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make(Keys.BLOCKS, null);
    public static final IForgeRegistry<Item> ITEMS = make(Keys.ITEMS, (id, item) -> {
        if (item instanceof BlockItem blockItem) {
            Item.f_41373_.put(blockItem.m_40614_(), item);
        }
    });
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(Keys.SOUND_EVENTS, null);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(Keys.ENCHANTMENTS, null);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Keys.ENTITY_TYPES, null);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(Keys.BLOCK_ENTITY_TYPES, null);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(Keys.MENU_TYPES, null);
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = make(Keys.RECIPE_TYPES, null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make(Keys.RECIPE_SERIALIZERS, null);
    /** Stand-in: the creative mode tab registry that DeferredRegister.create(Registries.f_279569_, ns) fills. */
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(Registries.f_279569_, null);

    static {
        Blocks.VANILLA.forEach(BLOCKS::register);
        Items.VANILLA.forEach(ITEMS::register);
        SoundEvents.VANILLA.forEach(SOUND_EVENTS::register);
        Enchantments.VANILLA.forEach(ENCHANTMENTS::register);
    }

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
        public static final ResourceKey<Registry<Item>> ITEMS = key("item");
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
        public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = key("enchantment");
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");
        public static final ResourceKey<Registry<RecipeType<?>>> RECIPE_TYPES = key("recipe_type");
        public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZERS = key("recipe_serializer");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(new ResourceLocation(name));
        }
    }

    /** Stand-in: every registry, in registry-event order. */
    public static List<IForgeRegistry<?>> all() {
        // Forge's ForgeRegistries has no such method; only this stub keeps a list of its
        // registries.
        return Collections.unmodifiableList(ALL);
    }

    private static <T> ForgeRegistry<T> make(ResourceKey<Registry<T>> key, BiConsumer<ResourceLocation, T> onAdd) {
        ForgeRegistry<T> registry = new ForgeRegistry<>(key, onAdd);
        ALL.add(registry);
        return registry;
    }
}
