// Stand-in for Minecraft 1.20.1's BlockAndTintGetter: a BlockGetter the block colours can read.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
