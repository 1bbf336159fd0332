// Stand-in for Minecraft 1.20.1's SoundManager: records the sounds it is asked to play.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundInstance> played = new ArrayList<>();

    // play
    public void m_120367_(SoundInstance sound) {
        played.add(sound);
    }

    // Stand-in: every sound played, in order.
    public List<SoundInstance> getPlayed() {
        return Collections.unmodifiableList(played);
    }
}
