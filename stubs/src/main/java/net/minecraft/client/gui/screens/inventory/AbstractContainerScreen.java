// Stand-in for Minecraft 1.20.1's AbstractContainerScreen: a menu's screen with a centred panel.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    // imageWidth, imageHeight, leftPos, topPos, menu
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;
    protected final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    // init: centres the panel on the screen
    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    // getMenu
    public T m_6262_() {
        return f_97732_;
    }

    // render: the background, then the labels
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280003_(graphics, mouseX, mouseY);
    }

    // renderBg
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    // renderLabels (the stand-in draws no titles of its own)
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    // renderTooltip: the stand-in's slots carry no screen position, so no slot is ever hovered
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    // mouseClicked: a click on the panel is taken by the screen
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return mouseX >= f_97735_ && mouseX < f_97735_ + f_97726_ && mouseY >= f_97736_ && mouseY < f_97736_ + f_97727_;
    }

    // mouseDragged: nothing to drag without slot positions
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }
}
