// Stand-in for Forge's IContainerFactory: builds a menu from the opening data the server wrote.
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, @Nullable FriendlyByteBuf data);

    @Override
    default T m_39994_(int containerId, Inventory inventory) {
        return create(containerId, inventory, null);
    }
}
