// Stand-in for Minecraft 1.20.1's GuiGraphics: records what a screen asks to draw, in order, for a test to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final List<Drawn> drawn = new ArrayList<>();

    // blit: a w x h region at (u, v) of a 256 x 256 texture, drawn at (x, y)
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Blit(texture, x, y, u, v, width, height));
    }

    // renderItem
    public void m_280480_(ItemStack stack, int x, int y) {
        drawn.add(new Item(stack, x, y));
    }

    // renderTooltip(Font, ItemStack, x, y)
    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        drawn.add(new Tooltip(stack, x, y));
    }

    // drawString: returns the x just past the text
    public int m_280488_(Font font, String text, int x, int y, int color) {
        drawn.add(new Text(text, x, y, color));
        return x + font.m_92895_(text);
    }

    // fillGradient: a rectangle shaded from the top colour to the bottom colour
    public void m_280024_(int x0, int y0, int x1, int y1, int colorFrom, int colorTo) {
        drawn.add(new Fill(x0, y0, x1, y1, colorFrom, colorTo));
    }

    // Stand-in: what was drawn of one kind, e.g. drawn(GuiGraphics.Text.class).
    public <T extends Drawn> List<T> drawn(Class<T> kind) {
        List<T> result = new ArrayList<>();
        for (Drawn d : drawn) {
            if (kind.isInstance(d)) {
                result.add(kind.cast(d));
            }
        }
        return result;
    }

    public sealed interface Drawn permits Blit, Item, Tooltip, Text, Fill {
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) implements Drawn {
    }

    public record Item(ItemStack stack, int x, int y) implements Drawn {
    }

    public record Tooltip(ItemStack stack, int x, int y) implements Drawn {
    }

    public record Text(String text, int x, int y, int color) implements Drawn {
    }

    public record Fill(int x0, int y0, int x1, int y1, int colorFrom, int colorTo) implements Drawn {
    }
}
