// Stand-in for JEI's gui helper: drawables that record their drawing through GuiGraphics.
package mezz.jei.api.standin;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class GuiHelper implements IGuiHelper {
    public static final ResourceLocation RECIPE_ARROW_TEXTURE = new ResourceLocation("jei", "textures/jei/gui/recipe_arrow.png");

    @Override
    public IDrawable createDrawableItemLike(ItemLike item) {
        return new ItemDrawable(new ItemStack(item));
    }

    @Override
    public IDrawableStatic getRecipeArrow() {
        return new TextureDrawable(RECIPE_ARROW_TEXTURE, 0, 0, 24, 17);
    }

    /** A 16x16 item icon. */
    public record ItemDrawable(ItemStack stack) implements IDrawable {
        @Override
        public int getWidth() {
            return 16;
        }

        @Override
        public int getHeight() {
            return 16;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            guiGraphics.m_280480_(stack, xOffset, yOffset);
        }
    }

    /** A region of a texture. */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawableStatic {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            guiGraphics.m_280218_(texture, xOffset, yOffset, u, v, width, height);
        }
    }
}
