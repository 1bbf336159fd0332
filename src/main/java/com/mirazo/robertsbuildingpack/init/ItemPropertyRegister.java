/*
 * Gives a fixed list of floor and tile items a client-side "display_texture" item property whose
 * value, from 1 upward, picks the texture the item shows. register() hands the list to
 * registerDisplayTexture(), which installs a callback on each item. Each later evaluation runs
 * getDisplayTexture(). That method uses the stack's placement mode when one is set and otherwise
 * cycles through the item's textures over time.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemPropertyRegister
{
    public static final ResourceLocation DISPLAY_TEXTURE = new ResourceLocation("roberts_building_pack", "display_texture");

    public static void register(){
        // The items are read with get() at call time, so this must run only after they have been
        // registered.
        registerDisplayTexture(new ArrayList<>(List.of(
                ModItems.COMMON_OAK_FLOOR.get(),
                ModItems.COMMON_SPRUCE_FLOOR.get(),
                ModItems.COMMON_BIRCH_FLOOR.get(),
                ModItems.COMMON_JUNGLE_FLOOR.get(),
                ModItems.COMMON_ACACIA_FLOOR.get(),
                ModItems.COMMON_DARK_OAK_FLOOR.get(),
                ModItems.FISHBONE_OAK_FLOOR.get(),
                ModItems.FISHBONE_SPRUCE_FLOOR.get(),
                ModItems.FISHBONE_BIRCH_FLOOR.get(),
                ModItems.FISHBONE_JUNGLE_FLOOR.get(),
                ModItems.FISHBONE_ACACIA_FLOOR.get(),
                ModItems.FISHBONE_DARK_OAK_FLOOR.get(),
        ModItems.TILE_A_006.get(),
        ModItems.TILE_A_007.get(),
        ModItems.TILE_A_008.get(),
        ModItems.TILE_A_009.get(),
        ModItems.TILE_A_010.get(),
        ModItems.TILE_A_011.get(),
                ModItems.TILE_A_012.get(),
                ModItems.TILE_A_013.get(),
                ModItems.TILE_A_014.get(),
                ModItems.TILE_A_015.get(),
                ModItems.TILE_B_011.get(),
                ModItems.TILE_B_012.get()
                )));
    }

    public static void registerDisplayTexture(List<Item> items){
        // The lambda passes its four arguments straight through, and getDisplayTexture ignores the
        // seed.
        items.forEach((item -> ItemProperties.register(item, DISPLAY_TEXTURE, (itemStack, clientLevel, livingEntity, seed) -> getDisplayTexture(itemStack, clientLevel, livingEntity, seed))));
    }

    public static int getDisplayTexture(ItemStack itemStack, ClientLevel clientLevel, LivingEntity livingEntity, @SuppressWarnings("unused") int seed){

        // A positive mode is returned unchanged and a negative one falls back to 1, so only a mode
        // of 0 reaches the cycling branch.
        int mode = MultiTextureBlockItem.getPlacementMode(itemStack);
        if (mode > 0){
            return mode;
        }
        if (mode < 0) return 1;

        // No fixed mode: cycle through the textures once per second
        if (itemStack.m_41720_() instanceof MultiTextureBlockItem mitem) {
            // Without a level, milliseconds divided by 50 rise by 20 each second, so dividing by
            // 20 below steps once per second.
            long timeSource = (clientLevel != null) ? clientLevel.m_46467_() : System.currentTimeMillis() / 50L;
            // The remainder plus one keeps the result within 1..getTextureCount(); for example a
            // time of 130 with 3 textures gives 130 / 20 = 6, then 6 % 3 = 0, so the result is 1.
            return ((int)(timeSource / 20) % mitem.getTextureCount()) + 1;
        }
        return 1;
    }
}
