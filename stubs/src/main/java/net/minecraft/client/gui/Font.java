// Stand-in for Minecraft 1.20.1's Font: line height and a fixed 6 px advance per character, no glyphs.
package net.minecraft.client.gui;

public class Font {
    // lineHeight
    public final int f_92710_ = 9;

    // width: pixel width of the string, 6 px a character
    public int m_92895_(String text) {
        return 6 * text.length();
    }
}
