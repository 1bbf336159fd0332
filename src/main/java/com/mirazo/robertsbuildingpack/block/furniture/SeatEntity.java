/*
 * An entity whose tick calls m_146870_ once m_20197_ returns an empty result, checked only while
 * the level's f_46443_ flag is false; its other overrides ignore their input or return fixed
 * values.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SeatEntity extends Entity {

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_9236_().f_46443_) {
            if (m_20197_().isEmpty()) {
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8097_() {}

    /**
     * Both tag overrides ignore their CompoundTag, so nothing is written to or read from it.
     */
    @Override
    protected void m_7380_(CompoundTag compound) {}

    @Override
    protected void m_7378_(CompoundTag compound) {}

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_20145_() {
        return true;
    }
}
