// Stand-in for Minecraft 1.20.1's ByteTag: a byte NBT value.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private final byte data;

    public ByteTag(byte data) {
        this.data = data;
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 1;
    }

    @Override
    public String m_7916_() {
        return data + "b";
    }
}
