/*
 * Two vertical slab sides, front and back, each holding a lowercase name that toString and m_7912_
 * both return unchanged.
 */
package com.mirazo.robertsbuildingpack.util.enums;

import net.minecraft.util.StringRepresentable;

public enum VerticalSlabSide implements StringRepresentable {
    FRONT("front"), BACK("back");

    private final String name;

    VerticalSlabSide(String name_in){
        this.name = name_in;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
