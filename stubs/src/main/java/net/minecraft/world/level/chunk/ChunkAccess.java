// Stand-in for Minecraft 1.20.1's ChunkAccess: one chunk column of a level, reading through to the level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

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

    private boolean inside(BlockPos p) {
        return new ChunkPos(p).equals(pos);
    }

    public BlockState m_8055_(BlockPos p) {
        return inside(p) ? level.m_8055_(p) : Blocks.f_50016_.m_49966_();
    }

    public BlockEntity m_7702_(BlockPos p) {
        return inside(p) ? level.m_7702_(p) : null;
    }
}
