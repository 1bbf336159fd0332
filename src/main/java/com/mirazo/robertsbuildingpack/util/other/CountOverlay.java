/*
 * Draws an ingredient's required count in the lower right of an 18 by 18 JEI slot, right-aligned
 * one pixel from the edge. For a count of 1 or less it draws nothing.
 */
package com.mirazo.robertsbuildingpack.util.other;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public class CountOverlay implements IDrawable {
    private final int count;

    public CountOverlay(int _count){
        this.count = _count;
    }

    @Override
    public int getWidth() {
        return 18;
    }

    @Override
    public int getHeight() {
        return 18;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        if (count > 1) {
            Minecraft minecraft = Minecraft.m_91087_();
            Font font = minecraft.f_91062_;
            String countString = String.valueOf(count);
            int textWidth = font.m_92895_(countString);
            // Right alignment: a string 12 pixels wide at offset 0 starts at x 18 - 12 - 1 = 5.
            int x = xOffset + getWidth() - textWidth - 1;
            // 9 is the font's line height
            int y = yOffset + getHeight() - 9;
            guiGraphics.m_280488_(font, countString, x, y, 0xFFFFFF);
        }
    }
}
