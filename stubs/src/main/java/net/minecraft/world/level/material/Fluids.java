// Stand-in for Minecraft 1.20.1's Fluids: the empty fluid and water.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76191_ = new EmptyFluid();
    public static final FlowingFluid f_76193_ = new FlowingFluid("water", 5, () -> Blocks.f_49990_);
}
