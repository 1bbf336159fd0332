/*
 * Registers a single entity type, the seat, through a deferred entity register under the mod
 * namespace.
 */
package com.mirazo.robertsbuildingpack.init;

import com.mirazo.robertsbuildingpack.block.furniture.SeatEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities

{
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "roberts_building_pack");

    /**
     * The builder takes SeatEntity::new and MobCategory.MISC, then 0.01F twice and the name
     * "seat", which matches the registry id.
     */
    public static final RegistryObject<EntityType<SeatEntity>> SEAT = ENTITIES.register("seat",
        () -> EntityType.Builder.<SeatEntity>m_20704_(SeatEntity::new, MobCategory.MISC)
            .m_20699_(0.01F, 0.01F).m_20712_("seat"));
}
