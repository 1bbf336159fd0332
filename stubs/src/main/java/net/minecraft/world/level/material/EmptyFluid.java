// Stand-in for Minecraft 1.20.1's EmptyFluid: no fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyFluid extends Fluid {
    private final FluidState state = new FluidState(this, false, 0, false);

    public EmptyFluid() {
        super("empty");
    }

    @Override
    public FluidState m_76145_() {
        return state;
    }

    @Override
    public int m_6718_(LevelReader level) {
        return 0;
    }

    @Override
    public BlockState m_5804_(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }
}
