// Stand-in for Minecraft 1.20.1's ChunkAccess: one chunk column of a level, reading through to the level.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class ChunkAccess {
    private final ChunkPos pos;
    private final Level level;

    public ChunkAccess(ChunkPos pos, Level level) {
        this.pos = pos;
        this.level = level;
    }

    public ChunkPos m_7697_() {
        return pos;
    }
}
