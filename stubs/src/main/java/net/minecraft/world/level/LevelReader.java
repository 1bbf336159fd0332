// Stand-in for Minecraft 1.20.1's LevelReader: a readable level with a build height and a border.
package net.minecraft.world.level;

import net.minecraft.world.level.border.WorldBorder;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    int m_141937_();

    int m_151558_();

    WorldBorder m_6857_();
}
