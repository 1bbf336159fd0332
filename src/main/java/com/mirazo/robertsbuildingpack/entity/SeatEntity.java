package com.mirazo.robertsbuildingpack.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Invisible seat entity.
 * The seat is removed on the server once it has no passengers.
 */
public class SeatEntity extends Entity {

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    /**
     * Removal is checked only after the parent tick has run.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Runs every tick after super, so a seat spawned empty is removed on its first server
        // tick; mount the passenger before then.
        if (!this.m_9236_().f_46443_ && this.m_20197_().isEmpty()) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_20145_() {
        return true;
    }

    /**
     * No synced data is defined, so nothing about the seat reaches clients beyond the entity
     * itself.
     */
    @Override
    protected void m_8097_() {
        // No synced data
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // No additional data to read
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // No additional data to save
    }
}
