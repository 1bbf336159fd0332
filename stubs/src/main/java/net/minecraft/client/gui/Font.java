// Stand-in for Minecraft 1.20.1's Font: line height and per-character widths of the default font, no glyphs.
package net.minecraft.client.gui;

public class Font {
    // lineHeight
    public final int f_92710_ = 9;

    // width: pixel width of the string, each glyph's advance including its 1 px spacing
    public int m_92895_(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += charWidth(text.charAt(i));
        }
        return width;
    }

    private static int charWidth(char c) {
        if ("!',.:;i|".indexOf(c) >= 0) return 2;
        if ("`l".indexOf(c) >= 0) return 3;
        if (" I[]t".indexOf(c) >= 0) return 4;
        if ("\"()*<>fk{}".indexOf(c) >= 0) return 5;
        if (c == '@' || c == '~') return 7;
        return 6;
    }
}
