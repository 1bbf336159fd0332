// Stand-in for Minecraft 1.20.1's ClickType: the kinds of clicks on a menu slot.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    PICKUP_ALL
}
