// Stand-in for Minecraft 1.20.1's Container: a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int f_146642_ = 64;
    int f_271234_ = 8;

    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    ItemStack m_7407_(int slot, int amount);

    ItemStack m_8016_(int slot);

    void m_6836_(int slot, ItemStack stack);

    default int m_6893_() {
        return f_146642_;
    }

    void m_6596_();

    boolean m_6542_(Player player);

    void m_6211_();

    default boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    static boolean m_272074_(BlockEntity blockEntity, Player player) {
        return m_271806_(blockEntity, player, f_271234_);
    }

    /** True while the block entity is still in its level and the player within range of its block centre. */
    static boolean m_271806_(BlockEntity blockEntity, Player player, int range) {
        var level = blockEntity.m_58904_();
        BlockPos pos = blockEntity.m_58899_();
        if (level == null || level.m_7702_(pos) != blockEntity) {
            return false;
        }
        double dx = player.m_20185_() - (pos.m_123341_() + 0.5);
        double dy = player.m_20186_() - (pos.m_123342_() + 0.5);
        double dz = player.m_20189_() - (pos.m_123343_() + 0.5);
        return dx * dx + dy * dy + dz * dz <= (double) (range * range);
    }
}
