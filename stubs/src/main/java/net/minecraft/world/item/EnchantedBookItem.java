// Stand-in for Minecraft 1.20.1's EnchantedBookItem: a book that stores enchantments under "StoredEnchantments".
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class EnchantedBookItem extends Item {
    public static final String TAG_STORED_ENCHANTMENTS = "StoredEnchantments";

    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    public static ListTag m_41163_(ItemStack book) {
        CompoundTag tag = book.m_41783_();
        return tag != null ? tag.m_128437_(TAG_STORED_ENCHANTMENTS, Tag.TAG_COMPOUND) : new ListTag();
    }

    /** Stand-in: stores an enchantment on the book; an entry with the same id keeps the higher level. */
    public static void addEnchantment(ItemStack book, Enchantment enchantment, int level) {
        ResourceLocation id = EnchantmentHelper.m_182432_(enchantment);
        CompoundTag root = book.m_41784_();
        ListTag list = m_41163_(book);
        root.m_128365_(TAG_STORED_ENCHANTMENTS, list);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (id != null && id.equals(EnchantmentHelper.m_182446_(entry))) {
                if (EnchantmentHelper.m_182438_(entry) < level) {
                    entry.m_128376_("lvl", (short) level);
                }
                return;
            }
        }
        list.add(EnchantmentHelper.m_182443_(id, level));
    }

    /** Stand-in: a new enchanted book holding one enchantment. */
    public static ItemStack createForEnchantment(Enchantment enchantment, int level) {
        ItemStack book = new ItemStack(Items.f_42690_);
        addEnchantment(book, enchantment, level);
        return book;
    }
}
