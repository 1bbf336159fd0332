// Stand-in for Minecraft 1.20.1's LongTag: a long NBT value.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long data;

    public LongTag(long data) {
        this.data = data;
    }

    public static LongTag m_128882_(long data) {
        return new LongTag(data);
    }

    @Override
    protected Number value() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return 4;
    }

    @Override
    public String m_7916_() {
        return data + "L";
    }
}
