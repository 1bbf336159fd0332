// Stand-in for Forge's NetworkHooks: opening a menu on a server player, and building its client copy from the opening data.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    /** Stand-in: one opened screen, as the server made it and as the client built it. */
    public record OpenedScreen(ServerPlayer player, AbstractContainerMenu serverMenu, @Nullable AbstractContainerMenu clientMenu,
                               Component title, byte[] extraData) {
    }

    /** Stand-in: the inventory the client-side menu is built on; the opening player's own inventory by default. */
    public static Function<ServerPlayer, Inventory> clientInventory = ServerPlayer::m_150109_;

    private static final List<OpenedScreen> OPENED = new ArrayList<>();
    private static final Map<Player, OpenedScreen> OPEN = new WeakHashMap<>();
    private static int nextContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
    }

    /**
     * Builds the server menu through the provider, writes the extra data, and builds the client menu through the
     * menu type's factory from a copy of that data. The server menu becomes the player's open menu (f_36096_).
     */
    public static synchronized void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        nextContainerId = nextContainerId % 100 + 1;
        int containerId = nextContainerId;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
        if (menu == null) {
            return;
        }
        MenuType<?> type = menu.m_6772_();
        AbstractContainerMenu clientMenu = type.create(containerId, clientInventory.apply(player), extraData.copyForReading());
        OpenedScreen opened = new OpenedScreen(player, menu, clientMenu, containerSupplier.m_5446_(), extraData.toByteArray());
        OPENED.add(opened);
        OPEN.put(player, opened);
        player.f_36096_ = menu;
    }

    /** Stand-in: the menu the player has open on the server, or null. */
    @Nullable
    public static AbstractContainerMenu getOpenMenu(Player player) {
        OpenedScreen opened = OPEN.get(player);
        return opened == null ? null : opened.serverMenu();
    }

    /** Stand-in: the client's copy of the player's open menu, or null. */
    @Nullable
    public static AbstractContainerMenu getClientMenu(Player player) {
        OpenedScreen opened = OPEN.get(player);
        return opened == null ? null : opened.clientMenu();
    }

    /** Stand-in: the player's open screen record, or null. */
    @Nullable
    public static OpenedScreen getOpenScreen(Player player) {
        return OPEN.get(player);
    }
}
