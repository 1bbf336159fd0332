// Stand-in for Minecraft 1.20.1's IntTag: a int NBT value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int data;

    public IntTag(int data) {
        this.data = data;
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 3;
    }

    @Override
    public String m_7916_() {
        return data + "";
    }
}
