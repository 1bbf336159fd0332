// Stand-in for Minecraft 1.20.1's Tag: one NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_END = 0;
    byte TAG_BYTE = 1;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_ANY_NUMERIC = 99;

    byte m_7060_();

    Tag m_6426_();

    String m_7916_();
}
