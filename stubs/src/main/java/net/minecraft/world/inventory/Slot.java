// Stand-in for Minecraft 1.20.1's Slot: one container slot shown in a menu at (x, y).
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    /** The slot's index in its menu, set by addSlot. */
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public int m_150661_() {
        return slot;
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }

    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_269060_(ItemStack stack) {
        m_5852_(stack);
    }

    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() {
        f_40218_.m_6596_();
    }

    public int m_6641_() {
        return f_40218_.m_6893_();
    }

    public int m_5866_(ItemStack stack) {
        return Math.min(m_6641_(), stack.m_41741_());
    }

    public ItemStack m_6201_(int amount) {
        return f_40218_.m_7407_(slot, amount);
    }

    public boolean m_150651_(Player player) {
        return m_8010_(player) && m_5857_(m_7993_());
    }

    /** Removes up to min(count, max) items if the player may take them; an emptied slot is cleared by the player. */
    public Optional<ItemStack> m_150641_(int count, int max, Player player) {
        if (!m_8010_(player)) {
            return Optional.empty();
        }
        if (!m_150651_(player) && max < m_7993_().m_41613_()) {
            return Optional.empty();
        }
        ItemStack removed = m_6201_(Math.min(count, max));
        if (removed.m_41619_()) {
            return Optional.empty();
        }
        if (m_7993_().m_41619_()) {
            m_269060_(ItemStack.f_41583_);
        }
        return Optional.of(removed);
    }

    public ItemStack m_150647_(int count, int max, Player player) {
        Optional<ItemStack> removed = m_150641_(count, max, player);
        removed.ifPresent(stack -> m_142406_(player, stack));
        return removed.orElse(ItemStack.f_41583_);
    }

    /** Puts up to count items of stack into this slot (as the player), returning what is left in stack. */
    public ItemStack m_150656_(ItemStack stack, int count) {
        if (stack.m_41619_() || !m_5857_(stack)) {
            return stack;
        }
        ItemStack current = m_7993_();
        int amount = Math.min(Math.min(count, stack.m_41613_()), m_5866_(stack) - current.m_41613_());
        // When nothing fits (amount zero or below), this stub returns stack without touching the
        // slot. Minecraft's Slot has no such check and still goes on to set the slot, which marks
        // the container changed.
        if (amount <= 0) {
            return stack;
        }
        if (current.m_41619_()) {
            m_269060_(stack.m_41620_(amount));
        } else if (ItemStack.m_150942_(current, stack)) {
            stack.m_41774_(amount);
            current.m_41769_(amount);
            m_269060_(current);
        }
        return stack;
    }

    @Override
    public String toString() {
        return "Slot[" + f_40219_ + " -> " + slot + ": " + m_7993_() + "]";
    }
}
