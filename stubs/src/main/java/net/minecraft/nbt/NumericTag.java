// Stand-in for Minecraft 1.20.1's NumericTag: a number-valued NBT tag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    protected abstract Number value();

    public int m_7047_() {
        return value().intValue();
    }

    public byte m_7063_() {
        return value().byteValue();
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        return String.valueOf(value());
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value().equals(((NumericTag) o).value());
    }

    @Override
    public int hashCode() {
        return value().hashCode();
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
