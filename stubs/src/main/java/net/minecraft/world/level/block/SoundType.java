// Stand-in for Minecraft 1.20.1's SoundType: the sounds a block makes.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
    public static final SoundType f_56742_ = of("stone");
    public static final SoundType f_56744_ = of("glass");
    public static final SoundType f_56736_ = of("wood");

    /**
     * These fields have no getters here, so nothing outside can read them, unlike Minecraft's
     * SoundType.
     */
    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType of(String material) {
        String p = "block." + material + ".";
        return new SoundType(1.0F, 1.0F, SoundEvents.vanilla(p + "break"), SoundEvents.vanilla(p + "step"),
                SoundEvents.vanilla(p + "place"), SoundEvents.vanilla(p + "hit"), SoundEvents.vanilla(p + "fall"));
    }
}
