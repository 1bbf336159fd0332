// Stand-in for Minecraft 1.20.1's ClientLevel: a map-backed Level with the client flag set.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
