/*
 * Two horizontal slab halves, bottom and top, each holding a lowercase name that toString and
 * m_7912_ both return unchanged.
 */
package com.mirazo.robertsbuildingpack.util.enums;

import net.minecraft.util.StringRepresentable;

public enum HorizontalSlabSide implements StringRepresentable {
    BOTTOM("bottom"),TOP("top");

    private final String name;

    private HorizontalSlabSide(String name_in){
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
