// Stand-in for Minecraft 1.20.1's ShortTag: a short NBT value.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private final short data;

    public ShortTag(short data) {
        this.data = data;
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 2;
    }

    @Override
    public String m_7916_() {
        return data + "s";
    }
}
