// Stand-in for Minecraft 1.20.1's LevelAccessor: what blocks may do to the level they are in.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    /**
     * Minecraft declares this in LevelWriter, which also has a four-argument form with a recursion
     * limit.
     */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean drop);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    RandomSource m_213780_();

    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);

    boolean m_7967_(Entity entity);

    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

    void m_6289_(BlockPos pos, Block block);
}
