// Stand-in for Minecraft 1.20.1's DoubleTag: a double NBT value.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double data;

    public DoubleTag(double data) {
        this.data = data;
    }

    public static DoubleTag m_128500_(double data) {
        return new DoubleTag(data);
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 6;
    }

    @Override
    public String m_7916_() {
        return data + "d";
    }
}
