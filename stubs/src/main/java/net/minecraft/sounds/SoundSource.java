// Stand-in for Minecraft 1.20.1's SoundSource: the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS("block");

    private final String name;

    SoundSource(String name) {
        this.name = name;
    }
}
