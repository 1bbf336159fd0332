package com.mirazo.robertsbuildingpack.util.enums;

import net.minecraft.util.StringRepresentable;

/**
 * Pillar position within the block as a blockstate property value; the lowercase name serves as
 * serialized form and toString.
 */
public enum PillarPos implements StringRepresentable {
    CENTER("center"), TOP_LEFT("top_left"), TOP_RIGHT("top_right"), BOTTOM_LEFT("bottom_left"), BOTTOM_RIGHT("bottom_right");

    private final String name;

    PillarPos(String name_in){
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
