// Stand-in for Minecraft 1.20.1's FlowingFluid: a fluid with source states and a tick delay (water here).
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    private final int tickDelay;
    private final Supplier<Block> block;
    private final FluidState source;
    private final FluidState fallingSource;

    public FlowingFluid(String name, int tickDelay, Supplier<Block> block) {
        super(name);
        this.tickDelay = tickDelay;
        this.block = block;
        this.source = new FluidState(this, true, 8, false);
        this.fallingSource = new FluidState(this, true, 8, true);
    }

    public FluidState m_76068_(boolean falling) {
        return falling ? fallingSource : source;
    }

    @Override
    public FluidState m_76145_() {
        return source;
    }

    @Override
    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    @Override
    public BlockState m_5804_(FluidState state) {
        // The state is ignored; real water sets LEVEL from it, but that is the default 0 for these
        // source states.
        return block.get().m_49966_();
    }
}
