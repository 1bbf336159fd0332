// Stand-in for Minecraft 1.20.1's SimpleSoundInstance: a sound event with volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    private final SoundEvent sound;
    private final float volume;
    private final float pitch;

    public SimpleSoundInstance(SoundEvent sound, float volume, float pitch) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
    }

    // forUI: a quiet (0.25 volume) interface sound at the given pitch
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
        return new SimpleSoundInstance(sound, 0.25F, pitch);
    }

    @Override
    public SoundEvent getSoundEvent() {
        return sound;
    }
}
