// Stand-in for Minecraft 1.20.1's CompoundTag: a map of named NBT tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public Tag m_128365_(String key, Tag value) {
        // A null value throws NullPointerException here; the real class throws
        // IllegalArgumentException with this message.
        return tags.put(key, Objects.requireNonNull(value, "Invalid null NBT value with key " + key));
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, new ByteTag(value));
    }

    public void m_128376_(String key, short value) {
        tags.put(key, new ShortTag(value));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new IntTag(value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? TAG_END : tag.m_7060_();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    // Type 99 matches any numeric tag.
    public boolean m_128425_(String key, int type) {
        int actual = m_128435_(key);
        if (actual == type) {
            return true;
        }
        return type == TAG_ANY_NUMERIC && actual >= TAG_BYTE && actual <= TAG_DOUBLE;
    }

    private NumericTag numeric(String key) {
        return tags.get(key) instanceof NumericTag n ? n : null;
    }

    public byte m_128445_(String key) {
        NumericTag n = numeric(key);
        return n == null ? 0 : n.m_7063_();
    }

    public int m_128451_(String key) {
        NumericTag n = numeric(key);
        return n == null ? 0 : n.m_7047_();
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    // A list whose element type differs from the asked one (and is not empty) reads as empty.
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type)) {
            return list;
        }
        return new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().m_6426_());
        }
        return copy;
    }

    @Override
    public String m_7916_() {
        return toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Keys come out in insertion order and unquoted; the real class sorts them and quotes any
        // key that needs it.
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
