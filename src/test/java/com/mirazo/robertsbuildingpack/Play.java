package com.mirazo.robertsbuildingpack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** The loaded mod, and a player acting in a level through the stand-in game's actions. */
public final class Play {
    private Play() {
    }

    /** Loads the mod through the stand-in loader (once per JVM). */
    public static void load() {
        ModLoader.load(RobertsBuildingPackMod.class);
    }

    /** A server player in level, at pos, looking along yRot (0 south, 90 west), holding stack. */
    public static ServerPlayer player(Level level, ItemStack held, float yRot) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_146922_(yRot);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    /** Shift held over an open inventory screen (as when reading a tooltip), or released with the screen closed. */
    public static void holdShift(boolean down) {
        Minecraft.m_91087_().m_91152_(down ? new Screen(Component.m_237113_("inventory")) { } : null);
        Screen.setShiftDown(down);
    }

    /** Right-clicks the face of the block at pos with the main hand. */
    public static InteractionResult click(ServerPlayer player, BlockPos pos, Direction face) {
        Vec3 at = Vec3.m_82512_(pos).m_82520_(face.m_122429_() * 0.5, face.m_122430_() * 0.5, face.m_122431_() * 0.5);
        return use(player, player.m_21205_(), new BlockHitResult(at, face, pos, false));
    }

    /** Right-clicks where hit says holding stack in the main hand, through the game's own action. */
    public static InteractionResult use(ServerPlayer player, ItemStack stack, BlockHitResult hit) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player.f_8941_.m_7179_(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND, hit);
    }
}
