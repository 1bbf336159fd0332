// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: a list of slots, a carried stack, and clicks on them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Applies clicks straight to the slot list and carried stack, and broadcasting only logs changed
 * slot indices, where Minecraft sends changes to the client through a synchronizer and slot
 * listeners.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final NonNullList<ItemStack> lastSlots = NonNullList.m_122779_();
    @Nullable
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;
    private final List<Integer> broadcastSlots = new ArrayList<>();

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        lastSlots.add(ItemStack.f_41583_);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> {
            if (!level.m_8055_(pos).m_60713_(block)) {
                return false;
            }
            double dx = player.m_20185_() - (pos.m_123341_() + 0.5);
            double dy = player.m_20186_() - (pos.m_123342_() + 0.5);
            double dz = player.m_20189_() - (pos.m_123343_() + 0.5);
            return dx * dx + dy * dy + dz * dz <= 64.0;
        }, true);
    }

    public boolean m_6366_(Player player, int id) {
        return false;
    }

    public boolean m_5882_(ItemStack stack, Slot slot) {
        return true;
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        this.carried = stack;
    }

    /** Records each slot whose stack changed since the last call (read with getBroadcastSlots()). */
    public void m_38946_() {
        // A slot that changes between two calls is listed again each time, and the carried stack
        // and data values are not compared as Minecraft does.
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack current = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(lastSlots.get(i), current)) {
                lastSlots.set(i, current.m_41777_());
                broadcastSlots.add(i);
            }
        }
    }

    /**
     * Moves stack into the slots [start, end) (end exclusive), from the end when reverse: first onto matching
     * stacks, then into empty slots that accept it. True when any item moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int total = target.m_41613_() + stack.m_41613_();
                    int max = Math.min(slot.m_6641_(), stack.m_41741_());
                    if (total <= max) {
                        stack.m_41764_(0);
                        target.m_41764_(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (target.m_41613_() < max) {
                        stack.m_41774_(max - target.m_41613_());
                        target.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.m_41619_()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = f_38839_.get(i);
                if (!slot.m_6657_() && slot.m_5857_(stack)) {
                    int max = slot.m_5866_(stack);
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }

    /**
     * A click on a slot: PICKUP (button 0 all / 1 half or one), QUICK_MOVE (shift-click, repeated while the slot
     * keeps giving the same item), PICKUP_ALL (double-click gathering onto the carried stack), SWAP (with hotbar
     * slot button). Other click types do nothing in the stand-in.
     */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        switch (clickType) {
            case PICKUP -> pickup(slotId, button, player);
            // Minecraft handles a shift-click only for button 0 or 1; here any button is passed
            // through.
            case QUICK_MOVE -> {
                if (slotId < 0) {
                    return;
                }
                Slot slot = f_38839_.get(slotId);
                if (!slot.m_8010_(player)) {
                    return;
                }
                ItemStack moved = m_7648_(player, slotId);
                while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) {
                    moved = m_7648_(player, slotId);
                }
            }
            case PICKUP_ALL -> pickupAll(slotId, button, player);
            case SWAP -> swap(slotId, button, player);
            default -> {
            }
        }
    }

    private void pickup(int slotId, int button, Player player) {
        // A negative id just returns, while Minecraft reads the outside-window id -999 as dropping
        // the carried stack, and first lets the slot or carried item take the click, as bundles
        // do.
        if (slotId < 0 || (button != 0 && button != 1)) {
            return;
        }
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        ItemStack held = m_142621_();
        if (inSlot.m_41619_()) {
            if (!held.m_41619_()) {
                int amount = button == 0 ? held.m_41613_() : 1;
                m_142503_(slot.m_150656_(held, amount));
            }
        } else if (slot.m_8010_(player)) {
            if (held.m_41619_()) {
                int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
                slot.m_150641_(amount, Integer.MAX_VALUE, player).ifPresent(taken -> {
                    m_142503_(taken);
                    slot.m_142406_(player, taken);
                });
            } else if (slot.m_5857_(held)) {
                if (ItemStack.m_150942_(inSlot, held)) {
                    int amount = button == 0 ? held.m_41613_() : 1;
                    m_142503_(slot.m_150656_(held, amount));
                } else if (held.m_41613_() <= slot.m_5866_(held)) {
                    m_142503_(inSlot);
                    slot.m_269060_(held);
                }
            } else if (ItemStack.m_150942_(inSlot, held)) {
                slot.m_150641_(inSlot.m_41613_(), held.m_41741_() - held.m_41613_(), player).ifPresent(taken -> {
                    held.m_41769_(taken.m_41613_());
                    slot.m_142406_(player, taken);
                });
            }
        }
        slot.m_6654_();
    }

    private void pickupAll(int slotId, int button, Player player) {
        if (slotId < 0) {
            return;
        }
        Slot clicked = f_38839_.get(slotId);
        ItemStack held = m_142621_();
        if (held.m_41619_() || (clicked.m_6657_() && clicked.m_8010_(player))) {
            return;
        }
        int start = button == 0 ? 0 : f_38839_.size() - 1;
        int step = button == 0 ? 1 : -1;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i >= 0 && i < f_38839_.size() && held.m_41613_() < held.m_41741_(); i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack stack = slot.m_7993_();
                if (slot.m_6657_() && ItemStack.m_150942_(stack, held) && slot.m_8010_(player) && m_5882_(held, slot)) {
                    if (pass != 0 || stack.m_41613_() != stack.m_41741_()) {
                        ItemStack taken = slot.m_150647_(stack.m_41613_(), held.m_41741_() - held.m_41613_(), player);
                        held.m_41769_(taken.m_41613_());
                    }
                }
            }
        }
    }

    private void swap(int slotId, int button, Player player) {
        // Minecraft also takes button 40 for the offhand, and when the hotbar stack is larger than
        // the slot allows it moves the part that fits, putting a displaced slot stack in the
        // inventory or dropping it; here such a swap does nothing.
        if (slotId < 0 || button < 0 || button > 8) {
            return;
        }
        Inventory inventory = player.m_150109_();
        Slot slot = f_38839_.get(slotId);
        ItemStack hotbar = inventory.m_8020_(button);
        ItemStack inSlot = slot.m_7993_();
        if (hotbar.m_41619_() && inSlot.m_41619_()) {
            return;
        }
        if (hotbar.m_41619_()) {
            if (slot.m_8010_(player)) {
                inventory.m_6836_(button, inSlot);
                slot.m_269060_(ItemStack.f_41583_);
                slot.m_142406_(player, inSlot);
            }
        } else if (inSlot.m_41619_()) {
            if (slot.m_5857_(hotbar) && hotbar.m_41613_() <= slot.m_5866_(hotbar)) {
                inventory.m_6836_(button, ItemStack.f_41583_);
                slot.m_269060_(hotbar);
            }
        } else if (slot.m_8010_(player) && slot.m_5857_(hotbar) && hotbar.m_41613_() <= slot.m_5866_(hotbar)) {
            slot.m_269060_(hotbar);
            inventory.m_6836_(button, inSlot);
            slot.m_142406_(player, inSlot);
        }
    }

    /** Stand-in: clicks as the client does for the player, then broadcasts the changes. */
    public void click(int slotId, int button, ClickType clickType, Player player) {
        m_150399_(slotId, button, clickType, player);
        m_38946_();
    }
}
