// Stand-in for Minecraft 1.20.1's Fluid: a kind of fluid (empty or water here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private final String name;

    protected Fluid(String name) {
        this.name = name;
    }

    public abstract FluidState m_76145_();

    public abstract int m_6718_(LevelReader level);

    // The block this fluid state stands for when placed in the world.
    public abstract BlockState m_5804_(FluidState state);

    @Override
    public String toString() {
        return "Fluid{" + name + "}";
    }
}
