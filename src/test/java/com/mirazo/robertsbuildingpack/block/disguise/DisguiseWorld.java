package com.mirazo.robertsbuildingpack.block.disguise;

import com.mirazo.robertsbuildingpack.Play;
import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** A server level with a stone floor at y 64 and a player on it facing north, acting through the game mode. */
class DisguiseWorld {
    static final BlockPos GROUND = new BlockPos(0, 64, 0);
    static final BlockPos AT = GROUND.m_7494_();

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);

    DisguiseWorld() {
        ModLoader.load(RobertsBuildingPackMod.class);
        level.m_46597_(GROUND, Blocks.f_50069_.m_49966_());
        player.m_6034_(0.5, 65, 3.5);
        player.m_146922_(180);
        level.m_7967_(player);
    }

    static Item item(String id) {
        ResourceLocation key = id.contains(":") ? new ResourceLocation(id) : new ResourceLocation(RobertsBuildingPackMod.MODID, id);
        return ForgeRegistries.ITEMS.getValue(key);
    }

    /** Right-clicks the face of pos at hit (block-relative) holding stack in the main hand. */
    InteractionResult use(ItemStack stack, BlockPos pos, Direction face, double x, double y, double z) {
        return Play.use(player, stack, new BlockHitResult(new Vec3(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z), face, pos, false));
    }

    /** Places the disguise block id on top of the floor and returns its block entity. */
    DisguiseBlockEntity place(String id) {
        use(new ItemStack(item(id)), GROUND, Direction.UP, 0.5, 1, 0.5);
        return (DisguiseBlockEntity) level.m_7702_(AT);
    }

    /** Right-clicks the disguise block at (x, y, z) on it with one block item of id: its top when y is 1, else its north side. */
    InteractionResult disguise(String id, double x, double y, double z) {
        return use(new ItemStack(item(id)), AT, y >= 1 ? Direction.UP : Direction.NORTH, x, y, z);
    }
}
