// Stand-in for Minecraft 1.20.1's ChatFormatting: text colours and styles.
package net.minecraft;

/**
 * Holds six values. Vanilla also has the other colours, styles such as BOLD, and RESET.
 */
public enum ChatFormatting {
    GRAY('7', 0xAAAAAA),
    BLUE('9', 0x5555FF),
    GREEN('a', 0x55FF55),
    RED('c', 0xFF5555),
    YELLOW('e', 0xFFFF55),
    WHITE('f', 0xFFFFFF);

    private final char code;
    private final Integer color;

    ChatFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
