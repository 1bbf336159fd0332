// Stand-in for Minecraft 1.20.1's MultiPlayerGameMode: hands menu button clicks to the "server" menu and records them.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final List<ButtonClick> buttonClicks = new ArrayList<>();
    private AbstractContainerMenu serverMenu;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    // handleInventoryButtonClick: what the game sends to the server; here the server's copy of the open menu
    // (setServerMenu, else the open screen's menu) gets clickMenuButton when its container id matches.
    public void m_105208_(int containerId, int buttonId) {
        buttonClicks.add(new ButtonClick(containerId, buttonId));
        AbstractContainerMenu menu = serverMenu;
        if (menu == null && minecraft.f_91080_ instanceof AbstractContainerScreen<?> screen) {
            menu = screen.m_6262_();
        }
        if (menu != null && menu.f_38840_ == containerId) {
            menu.m_6366_(minecraft.f_91074_, buttonId);
        }
    }

    // Stand-in: the server side's copy of the player's open menu (null: use the open screen's menu).
    public void setServerMenu(AbstractContainerMenu menu) {
        this.serverMenu = menu;
    }

    // Stand-in: every button click sent, in order.
    public List<ButtonClick> getButtonClicks() {
        return Collections.unmodifiableList(buttonClicks);
    }

    public record ButtonClick(int containerId, int buttonId) {
    }
}
