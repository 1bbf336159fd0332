// Stand-in for Minecraft 1.20.1's FloatTag: a float NBT value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float data;

    public FloatTag(float data) {
        this.data = data;
    }

    public static FloatTag m_128566_(float data) {
        return new FloatTag(data);
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 5;
    }

    @Override
    public String m_7916_() {
        return data + "f";
    }
}
