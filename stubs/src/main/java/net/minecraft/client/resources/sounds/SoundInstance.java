// Stand-in for Minecraft 1.20.1's SoundInstance: a sound asked to be played.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public interface SoundInstance {
    SoundEvent getSoundEvent();
}
