/*
 * Registers the woodworking bench menu type, whose client-side factory rebuilds a
 * WoodworkingBenchMenu from the window id, the player's inventory and a block position sent along
 * when the menu opens.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus
{
    public static final DeferredRegister<MenuType<?>> REGISTRY =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "roberts_building_pack");

    public static final RegistryObject<MenuType<WoodworkingBenchMenu>> WOODWORKING_BENCH =
        REGISTRY.register("woodworking_bench", () -> IForgeMenuType.create((windowId, inv, data) ->
        {
            Level level = inv.f_35978_.m_9236_();
            // The position is read from the extra data buffer, so the code that opens this menu
            // must write that BlockPos first.
            BlockPos pos = data.m_130135_();
            return new WoodworkingBenchMenu(windowId, inv, level, pos);

        }));
}
