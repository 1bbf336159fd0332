package com.mirazo.robertsbuildingpack.util.enums;

import net.minecraft.util.StringRepresentable;

/**
 * Half of a two-block desk as a blockstate property value; the lowercase name serves as serialized
 * form and toString.
 */
public enum DeskPart implements StringRepresentable {
    LEFT("left"), RIGHT("right");

    private final String name;

    DeskPart(String name_in){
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
