/*
 * Base for digging tools that accept only the enchantments a subclass lists. The constructor
 * scales a tier value and shifts attack speed before passing both to DiggerItem with a fixed block
 * tag. Both enchantment checks read getAllowedEnchantments.
 */
package com.mirazo.robertsbuildingpack.item.tools;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public abstract class AbstractBuildingTool extends DiggerItem {

    /**
     * The value given to m_41499_ is the tier's m_6609_() times durabilityRate, cut to int, so 250
     * at a rate of 1.5 gives 375; a passed attack speed of 1.6 reaches DiggerItem as -2.4.
     */
    public AbstractBuildingTool(Tier tier, float durabilityRate, float damage, float attackSpeed, Properties properties) {
        super(
            damage,
            attackSpeed - 4, // Convert to minecraft behaviour of attack speed
            tier,
            BlockTags.f_144282_,
            properties.m_41499_((int)(tier.m_6609_() * durabilityRate))
        );
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The stack is ignored; only whether the subclass list contains this Enchantment object
        // decides.
        return getAllowedEnchantments().contains(enchantment);
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        ListTag enchantmentList = EnchantedBookItem.m_41163_(book);
        // A book with no enchantment entries is refused outright.
        if (enchantmentList.size() == 0) return false;
        List<Enchantment> allowedEnchants = getAllowedEnchantments();
        for (int i = 0; i < enchantmentList.size(); i++) {
            CompoundTag enchantmentTag = enchantmentList.m_128728_(i);
            ResourceLocation bookEnchId = EnchantmentHelper.m_182446_(enchantmentTag);
            // Entries with no readable id are skipped, so a book holding only such entries is
            // accepted.
            if (bookEnchId != null) {
                boolean isAllowedBookEnchantment = false;
                for (int j = 0; j < allowedEnchants.size(); j++) {
                    Enchantment allowedEnchant = allowedEnchants.get(j);
                    ResourceLocation allowedEnchantId = EnchantmentHelper.m_182432_(allowedEnchant);
                    if (bookEnchId.equals(allowedEnchantId)) {
                        isAllowedBookEnchantment = true;
                        break;
                    }
                }
                // One unmatched id rejects the whole book; the method reaches true only when every
                // readable entry matches an allowed id.
                if (!isAllowedBookEnchantment) return false;
            }
        }
        return true;
    }

    /**
     * Must not return null, as both checks call methods on the result.
     */
    public abstract List<Enchantment> getAllowedEnchantments();
}
