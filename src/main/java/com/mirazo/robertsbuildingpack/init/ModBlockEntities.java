/*
 * Declares the mod's block entity types in a deferred register under the "roberts_building_pack"
 * namespace. Each type is built inside a supplier that reads block RegistryObjects with get(), so
 * the blocks must already be registered when these suppliers run. Each builder receives a
 * constructor reference and the blocks allowed to host that entity. There are two types: one
 * shared by all disguise shapes and one for the woodworking bench.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;
import com.mirazo.robertsbuildingpack.block.woodworkingBench.WoodworkingBenchBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities
{
    /**
     * Nothing in this register is created until it is attached to an event bus, and each entry's
     * supplier runs only at that registration step.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "roberts_building_pack");

    /**
     * One shared block entity type serves every disguise block shape, so every disguise block
     * (thirty of them) must stay listed for their entities to be created.
     */
    public static final RegistryObject<BlockEntityType<DisguiseBlockEntity>> DISGUISE_BLOCK_ENTITY = REGISTRY.register(
            "disguise_block",
            () -> BlockEntityType.Builder.m_155273_(
                            DisguiseBlockEntity::new,
            ModBlocks.DISGUISE_BLOCK.get(),
                ModBlocks.DISGUISE_STAIR.get(),
                ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB.get(),
                ModBlocks.DISGUISE_VERTICAL_HALF_SLAB.get(),
                ModBlocks.DISGUISE_HORIZONTAL_QUARTER_SLAB.get(),
                ModBlocks.DISGUISE_VERTICAL_QUARTER_SLAB.get(),
                ModBlocks.DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB.get(),
                ModBlocks.DISGUISE_VERTICAL_ONE_EIGHTH_SLAB.get(),
                ModBlocks.DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB.get(),
                ModBlocks.DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB.get(),
                ModBlocks.DISGUISE_DOUBLE_HORIZONTAL_HALF_SLAB.get(),
                ModBlocks.DISGUISE_DOUBLE_VERTICAL_HALF_SLAB.get(),
                ModBlocks.DISGUISE_PILLAR_12_12_16.get(),
                ModBlocks.DISGUISE_PILLAR_8_8_16.get(),
                ModBlocks.DISGUISE_PILLAR_4_4_16.get(),
                ModBlocks.DISGUISE_PILLAR_2_2_16.get(),
                ModBlocks.DISGUISE_BLOCK_NORMAL.get(),
                ModBlocks.DISGUISE_STAIR_NORMAL.get(),
                ModBlocks.DISGUISE_HORIZONTAL_HALF_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_VERTICAL_HALF_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_HORIZONTAL_QUARTER_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_VERTICAL_QUARTER_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_HORIZONTAL_ONE_EIGHTH_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_VERTICAL_ONE_EIGHTH_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_HORIZONTAL_ONE_SIXTEENTH_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_VERTICAL_ONE_SIXTEENTH_SLAB_NORMAL.get(),
                ModBlocks.DISGUISE_PILLAR_12_12_16_NORMAL.get(),
                ModBlocks.DISGUISE_PILLAR_8_8_16_NORMAL.get(),
                ModBlocks.DISGUISE_PILLAR_4_4_16_NORMAL.get(),
                ModBlocks.DISGUISE_PILLAR_2_2_16_NORMAL.get()).m_58966_(null));

    /**
     * This type accepts only SIMPLE_WOODWORKING_BENCH, so any other block meant to host a
     * WoodworkingBenchBlockEntity has to be added to this builder call.
     */
    public static final RegistryObject<BlockEntityType<WoodworkingBenchBlockEntity>> WOODWORKING_BENCH_BLOCK_ENTITY =
            REGISTRY.register("woodworking_bench", () -> BlockEntityType.Builder.m_155273_(
                    WoodworkingBenchBlockEntity::new, ModBlocks.SIMPLE_WOODWORKING_BENCH.get()).m_58966_(null));
}
