// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds this mod and the stand-in blocks use.
package net.minecraft.sounds;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Map<ResourceLocation, SoundEvent> VANILLA = new LinkedHashMap<>();

    public static final SoundEvent f_12447_ = vanilla("block.stone.place");
    public static final SoundEvent f_12019_ = vanilla("entity.item.pickup");
    public static final SoundEvent f_11688_ = vanilla("item.axe.strip");
    public static final SoundEvent f_12494_ = vanilla("ui.stonecutter.take_result");
    public static final SoundEvent f_12495_ = vanilla("ui.stonecutter.select_recipe");

    // Gives the vanilla sound with this path, adding it to VANILLA the first time.
    public static SoundEvent vanilla(String path) {
        return VANILLA.computeIfAbsent(new ResourceLocation(path), SoundEvent::m_262824_);
    }
}
