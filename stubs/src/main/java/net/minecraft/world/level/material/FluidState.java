// Stand-in for Minecraft 1.20.1's FluidState: a fluid with its amount and source/falling flags.
package net.minecraft.world.level.material;

import java.util.Objects;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    private final boolean source;
    private final int amount;
    private final boolean falling;

    public FluidState(Fluid type, boolean source, int amount, boolean falling) {
        this.type = type;
        this.source = source;
        this.amount = amount;
        this.falling = falling;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type instanceof EmptyFluid;
    }

    public BlockState m_76188_() {
        return type.m_5804_(this);
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields here; the real class keeps one shared instance per state and compares by
        // identity.
        return o instanceof FluidState f && f.type == type && f.source == source && f.amount == amount && f.falling == falling;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, source, amount, falling);
    }

    @Override
    public String toString() {
        return "FluidState{" + type + ", source=" + source + ", amount=" + amount + ", falling=" + falling + "}";
    }
}
