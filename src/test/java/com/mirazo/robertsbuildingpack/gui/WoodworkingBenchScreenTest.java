/*
 * Opens the bench's client screen over a server menu from Bench.open and drives it with clicks,
 * the mouse wheel and dragging. Results are read back from the draw calls recorded in a
 * GuiGraphics and from the sounds and button clicks recorded by Minecraft. open resets Minecraft
 * and links its game-mode object to the server menu. It then builds the screen from the client
 * menu and makes it the current screen. Coordinates are written as the panel origin (LEFT, TOP)
 * plus offsets inside the panel.
 */
package com.mirazo.robertsbuildingpack.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.block.woodworkingBench.Bench;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBenchBlockEntity;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.recipe.WoodworkingBenchRecipe;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.GuiGraphics.Text;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;

/** The bench screen on a 427 x 240 window: the 176 x 190 panel sits at (125, 25). */
class WoodworkingBenchScreenTest {
    private static final ResourceLocation BG = new ResourceLocation("roberts_building_pack", "textures/gui/woodworking_bench.png");
    private static final int LEFT = 125;
    private static final int TOP = 25;

    /**
     * Shared between open and the tests, and replaced by every call to open, so in the scroll test
     * it holds the second player's menu.
     */
    private static WoodworkingBenchMenu serverMenu;

    private static WoodworkingBenchScreen open(ServerPlayer player) {
        serverMenu = Bench.open(player, Bench.LEFT);
        WoodworkingBenchMenu clientMenu = (WoodworkingBenchMenu) NetworkHooks.getClientMenu(player);
        Minecraft minecraft = Minecraft.reset();
        // Through this link, the selection clicked on the screen shows up in the server-side block
        // entity and result slot in the first test.
        minecraft.f_91072_.setServerMenu(serverMenu);
        WoodworkingBenchScreen screen = (WoodworkingBenchScreen) MenuScreens.create(clientMenu, player.m_150109_(), NetworkHooks.getOpenScreen(player).title());
        minecraft.m_91152_(screen);
        return screen;
    }

    @Test
    void clickingARecipeCellSelectsItOnTheBenchAndAnEmptyCellIsIgnored() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchScreen screen = open(player);

        // Cells are 18 pixels wide in five columns from LEFT + 8 and TOP + 8. The first click
        // lands on column 3, row 0, which is index 3. The second lands on column 0, row 3, which
        // is index 15, past the 14 recipes. Both button ids are sent, but the selection stays at
        // 3.
        assertTrue(screen.m_6375_(LEFT + 8 + 3 * 18 + 2, TOP + 7 + 2, 0));
        screen.m_6375_(LEFT + 8 + 2, TOP + 7 + 3 * 18 + 2, 0);

        WoodworkingBenchRecipe quarter = serverMenu.getRecipes().get(3);
        assertEquals(3, ((WoodworkingBenchBlockEntity) player.m_9236_().m_7702_(Bench.LEFT)).getSelectedIndex());
        assertSame(ModItems.DISGUISE_HORIZONTAL_QUARTER_SLAB.get(), serverMenu.m_38853_(0).m_7993_().m_41720_());
        assertEquals(quarter.getIngredientWithCounts(), serverMenu.getIngredients());
        Minecraft minecraft = Minecraft.m_91087_();
        assertEquals(SoundEvents.f_12495_, minecraft.m_91106_().getPlayed().get(0).getSoundEvent());
        assertEquals(List.of(3, 15), minecraft.f_91072_.getButtonClicks().stream().map(c -> c.buttonId()).toList());
    }

    @Test
    void renderingDrawsTheCellsTheSelectedOneAndEachIngredientCountRedWhenShort() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchScreen screen = open(player);
        ((WoodworkingBenchBlockEntity) player.m_9236_().m_7702_(Bench.LEFT)).m_6836_(0, new ItemStack(Items.f_42647_, 4));
        GuiGraphics graphics = new GuiGraphics();
        // The offset 8 + 18 + 1 falls in column 1, row 0, so the tooltip is expected for recipe 1,
        // the disguise stair.
        int hoverX = LEFT + 8 + 18 + 1;
        int hoverY = TOP + 9 + 1;

        screen.m_88315_(graphics, hoverX, hoverY, 0);

        List<Blit> blits = graphics.drawn(Blit.class);
        // Blit 0 draws the whole 176 x 190 panel, and blit 1 draws the scroller at (100, 8). Here
        // the scroller is drawn from u 184, whereas after dragging in the long-list test it is
        // drawn from u 176.
        assertEquals(new Blit(BG, LEFT, TOP, 0, 0, 176, 190), blits.get(0));
        assertEquals(new Blit(BG, LEFT + 100, TOP + 8, 184, 0, 8, 15), blits.get(1));
        // After the panel and the scroller come one cell blit per recipe.
        assertEquals(2 + 14, blits.size());
        // The texture's v offset picks the cell look: 18 for selected cell 0, 36 for hovered cell
        // 1, and 0 for the rest, as shown by cell 9 at column 4, row 1.
        assertEquals(new Blit(BG, LEFT + 8, TOP + 8, 192, 18, 18, 18), blits.get(2));
        assertEquals(new Blit(BG, LEFT + 26, TOP + 8, 192, 36, 18, 18), blits.get(3));
        assertEquals(new Blit(BG, LEFT + 8 + 4 * 18, TOP + 8 + 18, 192, 0, 18, 18), blits.get(2 + 9));
        List<GuiGraphics.Item> items = graphics.drawn(GuiGraphics.Item.class);
        // 14 recipe icons are followed by 2 ingredient icons.
        assertEquals(14 + 2, items.size());
        assertSame(ModItems.DISGUISE_PILLAR_2_2_16.get(), items.get(13).stack().m_41720_());
        // Icons sit one pixel inside their cell. Cell 13 is column 3, row 2, so x = LEFT + 8 + 54
        // + 1 and y = TOP + 9 + 36.
        assertEquals(LEFT + 8 + 3 * 18 + 1, items.get(13).x());
        assertEquals(TOP + 9 + 2 * 18, items.get(13).y());
        // Ingredient icons sit 18 apart from LEFT + 116, with each count drawn 3 right of the icon
        // and 17 below it.
        assertEquals(new GuiGraphics.Item(items.get(14).stack(), LEFT + 116, TOP + 8), items.get(14));
        assertSame(ModItems.SCREW.get(), items.get(15).stack().m_41720_());
        assertEquals(List.of(new Text("x4", LEFT + 116 + 3, TOP + 8 + 17, 0xFFFFFF), new Text("x1", LEFT + 134 + 3, TOP + 8 + 17, 0xFF4444)),
                graphics.drawn(Text.class));
        assertSame(ModItems.DISGUISE_STAIR.get(), graphics.drawn(GuiGraphics.Tooltip.class).get(0).stack().m_41720_());
    }

    @Test
    void theWheelAndDraggingScrollALongListByRowsAndAShortListStays() {
        ServerPlayer player = Bench.player();
        WoodworkingBenchScreen shortList = open(player);
        // Fourteen recipes fill three rows of five, and a wheel turn leaves the first drawn item
        // as recipe 0.
        shortList.m_6050_(0, 0, -1);
        GuiGraphics unscrolled = new GuiGraphics();
        shortList.m_88315_(unscrolled, 0, 0, 0);
        assertSame(ModItems.DISGUISE_BLOCK.get(), unscrolled.drawn(GuiGraphics.Item.class).get(0).stack().m_41720_());

        ServerPlayer other = Bench.player();
        // Sixteen extra recipes get sort indices 100 to 115, so they come after the 14 and make 30
        // in six rows.
        RecipeManager manager = new RecipeManager();
        manager.loadFromClasspath();
        WoodworkingBenchRecipe first = serverMenu.getRecipes().get(0);
        for (int i = 0; i < 16; i++) {
            manager.addRecipe(new WoodworkingBenchRecipe(new ResourceLocation("t", "r" + i), new ItemStack(Items.f_42647_, i + 1),
                    first.getIngredientWithCounts(), 100 + i));
        }
        other.m_9236_().setRecipeManager(manager);
        WoodworkingBenchScreen screen = open(other);

        // One wheel notch down scrolls by one row of five, so the first drawn item is recipe 5.
        assertTrue(screen.m_6050_(0, 0, -1));
        GuiGraphics wheeled = new GuiGraphics();
        screen.m_88315_(wheeled, 0, 0, 0);
        assertEquals(serverMenu.getRecipes().get(5).getResult(), wheeled.drawn(GuiGraphics.Item.class).get(0).stack());

        // A press on the scroller followed by a drag to TOP + 61 draws the scroller 41 pixels
        // down. The list then starts two rows down, at recipe 10.
        screen.m_6375_(LEFT + 101, TOP + 20, 0);
        assertTrue(screen.m_7979_(LEFT + 101, TOP + 7 + 54, 0, 0, 40));
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertEquals(new Blit(BG, LEFT + 100, TOP + 8 + 41, 176, 0, 8, 15), graphics.drawn(Blit.class).get(1));
        assertEquals(serverMenu.getRecipes().get(10).getResult(), graphics.drawn(GuiGraphics.Item.class).get(0).stack());
    }
}
