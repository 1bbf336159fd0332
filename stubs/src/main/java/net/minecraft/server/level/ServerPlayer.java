// Stand-in for Minecraft 1.20.1's ServerPlayer: a player on the server, acting through its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_;

    public ServerPlayer(Level level) {
        super(level);
        this.f_8941_ = new ServerPlayerGameMode(this);
    }
}
