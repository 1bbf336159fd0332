// Stand-in for Minecraft 1.20.1's Entity: position, rotation, riding and removal, held in its Level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, yaw, riders and removal in plain fields; its base tick only dismounts a rider
 * whose vehicle was removed, where Minecraft's also handles fire, portals and fluid pushing.
 */
public abstract class Entity {
    public enum RemovalReason {
        DISCARDED
    }

    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    public boolean f_19794_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private RemovalReason removalReason;
    private boolean shiftKeyDown;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public void m_8119_() {
        m_6075_();
    }

    // A rider whose vehicle has gone gets off.
    public void m_6075_() {
        if (vehicle != null && vehicle.m_213877_()) {
            m_8127_();
        }
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_20145_() {
        return invisible;
    }

    // ---- position ----

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    // The box of the type's size, centred on x/z, standing on y.
    public AABB m_20191_() {
        double half = type == null ? 0.0 : type.m_20678_() / 2.0;
        double height = type == null ? 0.0 : type.m_20679_();
        return new AABB(x - half, y, z - half, x + half, y + height, z + half);
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    // The horizontal direction the entity looks in.
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    // ---- riding ----

    public boolean m_20329_(Entity vehicle) {
        return m_7998_(vehicle, false);
    }

    /**
     * The force flag is ignored and nothing asks whether this entity may ride or the vehicle take
     * another passenger; Minecraft skips those checks only when force is true.
     */
    public boolean m_7998_(Entity newVehicle, boolean force) {
        if (newVehicle == vehicle || newVehicle == this || newVehicle.m_213877_()) {
            return false;
        }
        for (Entity v = newVehicle.vehicle; v != null; v = v.vehicle) {
            if (v == this) {
                return false;
            }
        }
        if (vehicle != null) {
            m_8127_();
        }
        this.vehicle = newVehicle;
        newVehicle.passengers.add(this);
        m_6034_(newVehicle.x, newVehicle.y, newVehicle.z);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.m_8127_();
        }
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    // ---- sneaking ----

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    // Stand-in setter named as in the team contract.
    public void setShiftKeyDown(boolean down) {
        m_20260_(down);
    }

    // ---- removal ----

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) {
            return;
        }
        removalReason = reason;
        m_20153_();
        m_8127_();
        if (level != null) {
            level.removeEntity(this);
        }
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    // ---- saving ----

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " at " + x + ", " + y + ", " + z + "]";
    }
}
