// Stand-in for Minecraft 1.20.1's Ingredient: a test on item stacks, made of items and item tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    /**
     * Stand-in for the item tags of the data packs: the items of each tag by tag id, which an
     * {"tag": ...} ingredient reads when it resolves. Seeded with minecraft:planks; tests may add more.
     */
    public static final Map<ResourceLocation, List<Item>> ITEM_TAGS = new LinkedHashMap<>();

    static {
        // Vanilla's planks tag also holds mangrove, cherry, bamboo, crimson and warped planks.
        // This seed lists only six, so a planks ingredient rejects those five.
        ITEM_TAGS.put(new ResourceLocation("minecraft", "planks"), new ArrayList<>(List.of(
                Items.f_42647_, Items.f_42700_, Items.f_42753_, Items.f_42794_, Items.f_42795_, Items.f_42796_)));
    }

    private final List<Value> values;
    @Nullable
    private ItemStack[] itemStacks;

    private Ingredient(List<Value> values) {
        this.values = values;
    }

    /** The stacks this ingredient accepts, items first as listed, a tag's items in tag order. */
    public ItemStack[] m_43908_() {
        // The stacks are cached on the first call and never invalidated, so entries added to
        // ITEM_TAGS afterwards never reach an ingredient that has already resolved. Forge's
        // Ingredient drops this cache when tags reload.
        if (itemStacks == null) {
            List<ItemStack> stacks = new ArrayList<>();
            for (Value value : values) {
                for (Item item : value.items()) {
                    stacks.add(new ItemStack(item));
                }
            }
            itemStacks = stacks.toArray(new ItemStack[0]);
        }
        return itemStacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (m_43947_()) {
            return stack.m_41619_();
        }
        for (ItemStack candidate : m_43908_()) {
            if (candidate.m_150930_(stack.m_41720_())) {
                return true;
            }
        }
        return false;
    }

    public boolean m_43947_() {
        return values.isEmpty();
    }

    /** Written as the list of accepted stacks, so a tag arrives resolved. */
    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        buffer.m_130130_(stacks.length);
        for (ItemStack stack : stacks) {
            buffer.m_130055_(stack);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<Value> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ItemStack stack = buffer.m_130267_();
            if (!stack.m_41619_()) {
                values.add(new ItemValue(stack.m_41720_()));
            }
        }
        return new Ingredient(values);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Value> values = new ArrayList<>();
        for (ItemLike item : items) {
            if (item.m_5456_() != Items.f_41852_) {
                values.add(new ItemValue(item.m_5456_()));
            }
        }
        return new Ingredient(values);
    }

    /** {"item": id}, {"tag": id}, or an array of those; an empty array or an unknown item throws. */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<Value> values = new ArrayList<>();
        if (json.isJsonObject()) {
            values.add(valueFromJson(json.getAsJsonObject()));
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : array) {
                values.add(valueFromJson(GsonHelper.m_13918_(element, "item")));
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(values);
    }

    private static Value valueFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            return new ItemValue(itemFromJson(json));
        }
        if (json.has("tag")) {
            return new TagValue(new ResourceLocation(GsonHelper.m_13906_(json, "tag")));
        }
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }

    /** The item named by json's "item"; unknown ids and air throw. */
    public static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        ResourceLocation location = ResourceLocation.m_135820_(id);
        // A malformed id makes tryParse give null here, so it is reported as an unknown item.
        // Vanilla builds the id with new ResourceLocation, which throws its own exception instead.
        Item item = location == null ? null : ForgeRegistries.ITEMS.getValue(location);
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        if (item == Items.f_41852_) {
            throw new JsonSyntaxException("Invalid item: " + id);
        }
        return item;
    }

    @Override
    public String toString() {
        return "Ingredient" + values;
    }

    private interface Value {
        List<Item> items();
    }

    private record ItemValue(Item item) implements Value {
        @Override
        public List<Item> items() {
            return List.of(item);
        }
    }

    private record TagValue(ResourceLocation tag) implements Value {
        @Override
        public List<Item> items() {
            return ITEM_TAGS.getOrDefault(tag, List.of());
        }
    }
}
