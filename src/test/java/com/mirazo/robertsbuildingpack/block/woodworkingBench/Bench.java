package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;
import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchMenu;
import com.mirazo.robertsbuildingpack.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkHooks;

/** Test helper: a player facing north on a stone floor, placing and opening a bench as a player would. */
public final class Bench {
    public static final BlockPos LEFT = new BlockPos(0, 64, 0);
    public static final BlockPos RIGHT = LEFT.m_122029_();

    public static ServerPlayer player() {
        ModLoader.load(RobertsBuildingPackMod.class);
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 2.5);
        player.m_146922_(180);
        for (int x = -2; x <= 2; x++) {
            level.m_46597_(new BlockPos(x, 63, 0), Blocks.f_50069_.m_49966_());
        }
        return player;
    }

    /** Right-clicks the floor's top face below pos holding the stack. */
    public static InteractionResult place(ServerPlayer player, BlockPos pos, ItemStack stack) {
        return click(player, pos.m_7495_(), Direction.UP, stack);
    }

    /** Places a bench at LEFT and right-clicks the given half with an empty hand; returns the server menu. */
    public static WoodworkingBenchMenu open(ServerPlayer player, BlockPos half) {
        place(player, LEFT, new ItemStack(ModItems.SIMPLE_WOODWORKING_BENCH.get()));
        click(player, half, Direction.UP, ItemStack.f_41583_);
        return (WoodworkingBenchMenu) NetworkHooks.getOpenMenu(player);
    }

    static InteractionResult click(ServerPlayer player, BlockPos pos, Direction face, ItemStack stack) {
        return Play.use(player, stack, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false));
    }

    private Bench() {
    }
}
