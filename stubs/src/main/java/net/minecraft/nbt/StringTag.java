// Stand-in for Minecraft 1.20.1's StringTag: a string NBT value.
package net.minecraft.nbt;

import java.util.Objects;

public class StringTag implements Tag {
    private final String data;

    public StringTag(String data) {
        this.data = Objects.requireNonNull(data);
    }

    @Override
    public byte m_7060_() {
        return TAG_STRING;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag s && data.equals(s.data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        // Unlike Minecraft, this stub never escapes backslashes and never uses single quotes.
        return "\"" + data.replace("\"", "\\\"") + "\"";
    }
}
