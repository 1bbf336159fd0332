// Stand-in for Minecraft 1.20.1's VoxelShape: a shape made of boxes (block-local coordinates).
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.TreeSet;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /**
     * Returns the boxes as given; the real method derives them from the shape's voxel grid, so
     * overlapping or split boxes can come out merged.
     */
    public List<AABB> m_83299_() {
        return boxes;
    }

    // The smallest box around every part.
    public AABB m_83215_() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        AABB bounds = boxes.get(0);
        for (AABB box : boxes) {
            bounds = bounds.m_82367_(box);
        }
        return bounds;
    }

    // True when the point lies inside one of the boxes.
    public boolean contains(double x, double y, double z) {
        for (AABB box : boxes) {
            if (box.m_82393_(x, y, z)) {
                return true;
            }
        }
        return false;
    }

    // True when the boxes together fill the unit cube exactly (checked cell by cell on the boxes' own grid).
    public boolean isFullBlock() {
        if (boxes.isEmpty()) {
            return false;
        }
        AABB b = m_83215_();
        if (b.f_82288_ != 0 || b.f_82289_ != 0 || b.f_82290_ != 0 || b.f_82291_ != 1 || b.f_82292_ != 1 || b.f_82293_ != 1) {
            return false;
        }
        TreeSet<Double> xs = new TreeSet<>();
        TreeSet<Double> ys = new TreeSet<>();
        TreeSet<Double> zs = new TreeSet<>();
        for (AABB box : boxes) {
            xs.add(box.f_82288_);
            xs.add(box.f_82291_);
            ys.add(box.f_82289_);
            ys.add(box.f_82292_);
            zs.add(box.f_82290_);
            zs.add(box.f_82293_);
        }
        Double[] x = xs.toArray(new Double[0]);
        Double[] y = ys.toArray(new Double[0]);
        Double[] z = zs.toArray(new Double[0]);
        for (int i = 0; i + 1 < x.length; i++) {
            for (int j = 0; j + 1 < y.length; j++) {
                for (int k = 0; k + 1 < z.length; k++) {
                    if (!contains((x[i] + x[i + 1]) / 2, (y[j] + y[j + 1]) / 2, (z[k] + z[k + 1]) / 2)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Compares box lists, so order matters; the real VoxelShape keeps Object identity
        // equality.
        return o instanceof VoxelShape v && boxes.equals(v.boxes);
    }

    @Override
    public int hashCode() {
        return boxes.hashCode();
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
