// Stand-in for Minecraft 1.20.1's Items: air, a BlockItem for each stand-in vanilla block, and the items this mod names.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /** Every vanilla item of the stand-in by id, in insertion order (seeds ForgeRegistries.ITEMS). */
    public static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();

    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

    static {
        // Liquids and air have no item.
        for (Map.Entry<ResourceLocation, Block> e : Blocks.VANILLA.entrySet()) {
            String path = e.getKey().m_135815_();
            if (!path.equals("air") && !path.equals("cave_air") && !path.equals("void_air") && !path.equals("water") && !path.equals("lava")) {
                register(path, new BlockItem(e.getValue(), new Item.Properties()));
            }
        }
    }

    public static final Item f_42647_ = planks("oak_planks");
    public static final Item f_42700_ = planks("spruce_planks");
    public static final Item f_42753_ = planks("birch_planks");
    public static final Item f_42794_ = planks("jungle_planks");
    public static final Item f_42795_ = planks("acacia_planks");
    public static final Item f_42796_ = planks("dark_oak_planks");
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    // The BlockItem made for the block of that id, or a plain item when the stand-in has no such block.
    private static Item planks(String name) {
        Item item = VANILLA.get(new ResourceLocation("minecraft", name));
        return item != null ? item : register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        VANILLA.put(new ResourceLocation("minecraft", name), item);
        if (item instanceof BlockItem blockItem) {
            Item.f_41373_.put(blockItem.m_40614_(), item);
        }
        return item;
    }
}
