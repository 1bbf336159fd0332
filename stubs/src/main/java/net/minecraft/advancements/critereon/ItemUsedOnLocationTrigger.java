// Stand-in for Minecraft 1.20.1's ItemUsedOnLocationTrigger: records each time it is fired.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    public record Fired(ServerPlayer player, BlockPos pos, ItemStack stack) {
    }

    private final List<Fired> fired = new ArrayList<>();

    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
        // Only records a copy. Vanilla checks the player's advancement criteria.
        fired.add(new Fired(player, pos, stack.m_41777_()));
    }

    public List<Fired> getFired() {
        return fired;
    }
}
