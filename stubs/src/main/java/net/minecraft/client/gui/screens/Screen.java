// Stand-in for Minecraft 1.20.1's Screen: size, client and font set on init, input handlers, shift state.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private static boolean shiftDown;

    // title, minecraft, font, width, height
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // init(Minecraft, width, height): takes the client and size, then runs init()
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.m_7856_();
    }

    // init
    protected void m_7856_() {
    }

    // render
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    // renderBackground: the dark gradient over the whole screen
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, 0xC0101010, 0xD0101010);
    }

    // mouseClicked
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }

    // mouseDragged
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    // mouseScrolled
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }

    // hasShiftDown
    public static boolean m_96638_() {
        return shiftDown;
    }

    // Stand-in: presses or releases the shift key.
    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }
}
