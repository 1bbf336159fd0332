/*
 * Checks what disguise blocks drop when removed by a survival player, a creative player or no
 * player, and how their block entity saves and reloads disguise slots and offsets. Each test
 * builds a DisguiseWorld, puts a disguise block at AT, fills slots by using items at hit points,
 * and reads the drops as the item entities left in the level.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import static com.mirazo.robertsbuildingpack.block.disguise.DisguiseWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mirazo.robertsbuildingpack.block.base.MultiTextureBlockItem;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.init.ModBlocks;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class DisguiseBreakAndSaveTest {
    /**
     * Stacks of the item entities in the level's entity order, which the ordered list assertions
     * depend on.
     */
    private static List<ItemStack> drops(DisguiseWorld world) {
        return world.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void breakingADisguisedBlockDropsItselfAndItsDisguise() {
        DisguiseWorld world = new DisguiseWorld();
        world.place("disguise_vertical_half_slab");
        world.disguise("minecraft:oak_planks", 0.5, 1, 0.5);

        assertTrue(world.player.f_8941_.m_9280_(AT));

        assertTrue(world.level.m_8055_(AT).m_60795_());
        // A player break lists the disguise before the block's own item.
        assertEquals(List.of(item("minecraft:oak_planks"), item("disguise_vertical_half_slab")), items(drops(world)));

        // Removed by no player (as by an explosion), the block drops its disguise through its drops.
        DisguiseWorld blast = new DisguiseWorld();
        blast.place("disguise_vertical_half_slab");
        blast.disguise("minecraft:oak_planks", 0.5, 1, 0.5);
        // With true the block is removed with no player; its own item then comes first and the
        // disguise second, the reverse of the player break order.
        assertTrue(blast.level.m_46961_(AT, true));
        assertEquals(List.of(item("disguise_vertical_half_slab"), item("minecraft:oak_planks")), items(drops(blast)));
    }

    @Test
    void everyShapeDropsOneItemPerFilledSlotButNotForCreativePlayers() {
        // Covers every registered block implementing IDisguiseBlock; the two disguises are applied
        // at hit heights 0.75 and 0.25, the upper and lower halves.
        for (Block block : ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b instanceof IDisguiseBlock).toList()) {
            DisguiseWorld world = new DisguiseWorld();
            world.level.m_46597_(AT, block.m_49966_());
            world.disguise("common_oak_floor", 0.5, 0.75, 0.5);
            world.disguise("minecraft:stone", 0.5, 0.25, 0.5);
            world.player.f_8941_.m_9280_(AT);
            List<ItemStack> drops = drops(world);
            boolean twoSlots = block == ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get();
            // The double horizontal half slab drops both disguises and no item of its own, the
            // double vertical half slab drops only the first disguise, and every other shape drops
            // one disguise plus its own item.
            List<Item> expected = twoSlots ? List.of(item("common_oak_floor"), item("minecraft:stone"))
                    : block == ModBlocks.DISGUISE_DOUBLE_VERTICAL_HALF_SLAB.get() ? List.of(item("common_oak_floor"))
                    : List.of(item("common_oak_floor"), block.m_5456_());
            assertEquals(expected, items(drops), block.toString());
            // The first drop is the floor, and it comes back in placement mode 0 whatever texture
            // it was placed with.
            assertEquals(0, MultiTextureBlockItem.getPlacementMode(drops.get(0)), "dropped in placement mode 0");
        }
        DisguiseWorld creative = new DisguiseWorld();
        creative.player.setCreative(true);
        creative.place("disguise_block");
        creative.disguise("minecraft:oak_planks", 0.5, 1, 0.5);
        creative.player.f_8941_.m_9280_(AT);
        // A creative player's break leaves no item entities, neither the disguise nor the block.
        assertTrue(drops(creative).isEmpty());
    }

    @Test
    void savedSlotsAndOffsetComeBackOnLoad() {
        DisguiseWorld world = new DisguiseWorld();
        world.level.m_46597_(AT, ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get().m_49966_());
        DisguiseBlockEntity be = (DisguiseBlockEntity) world.level.m_7702_(AT);
        world.disguise("minecraft:oak_planks", 0.5, 0.75, 0.5);
        world.disguise("minecraft:stone", 0.5, 0.25, 0.5);
        ItemStack hammer = new ItemStack(item("iron_hammer"));
        // Three hammer uses on the up, west and south faces; after reloading, the offset reads x
        // 1, y -1, z -1.
        world.use(hammer, AT, Direction.UP, 0.5, 1, 0.5);
        world.use(hammer, AT, Direction.WEST, 0, 0.5, 0.5);
        world.use(hammer, AT, Direction.SOUTH, 0.5, 0.5, 1);

        // A new block entity at the same position and state reads the tag the first one saved, so
        // this covers the full write and read.
        DisguiseBlockEntity loaded = new DisguiseBlockEntity(AT, world.level.m_8055_(AT));
        loaded.m_142466_(be.m_187482_());

        assertSame(Blocks.f_50705_.m_49966_(), loaded.getDisguiseState(0));
        assertSame(Blocks.f_50069_.m_49966_(), loaded.getDisguiseState(1));
        assertEquals(List.of(1, -1, -1), List.of(loaded.offset.getX(), loaded.offset.getY(), loaded.offset.getZ()));
    }

    @Test
    void anUnreadableDisguiseLoadsAsUndisguisedAndOffsetsAreKeptInRange() {
        new DisguiseWorld();
        CompoundTag tag = new CompoundTag();
        // Slot 0 names a block that does not exist and slot 1 a real one; after loading, the stone
        // set in slot 0 beforehand is not kept and that slot reads as undisguised.
        tag.m_128359_("TargetBlock", "minecraft:no_such_block");
        tag.m_128359_("TargetBlock_1", "minecraft:oak_planks");
        // 40 and -40 come back as 15 and -15, and the missing Offset_Y reads as 0.
        tag.m_128405_("Offset_X", 40);
        tag.m_128405_("Offset_Z", -40);
        DisguiseBlockEntity be = new DisguiseBlockEntity(AT, ModBlocks.DISGUISE_BLOCK.get().m_49966_());
        be.setDisguiseState(0, Blocks.f_50069_.m_49966_());

        be.m_142466_(tag);

        assertFalse(DisguiseBlockEntity.isDisguisedState(be.getDisguiseState(0)));
        assertSame(Blocks.f_50705_.m_49966_(), be.getDisguiseState(1));
        assertEquals(List.of(15, 0, -15), List.of(be.offset.getX(), be.offset.getY(), be.offset.getZ()));
    }
}
