// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: a growable byte buffer with a read position, written and read for real.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] bytes;
    private int writerIndex;
    private int readerIndex;
    // NBT is not encoded to bytes in the stand-in: a written tag is copied here and its index goes into the bytes.
    private final List<CompoundTag> tags;

    public FriendlyByteBuf() {
        this(new byte[0], new ArrayList<>());
    }

    /** Stand-in: a buffer to read the given bytes (and the tags a writer kept) from the start. */
    public FriendlyByteBuf(byte[] data, List<CompoundTag> tags) {
        this.bytes = Arrays.copyOf(data, Math.max(16, data.length));
        this.writerIndex = data.length;
        this.tags = new ArrayList<>(tags);
    }

    /** Stand-in: a fresh reader over everything written to this buffer, as the other side receives it. */
    public FriendlyByteBuf copyForReading() {
        return new FriendlyByteBuf(toByteArray(), tags);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, writerIndex);
    }

    // ---- bytes ----

    public FriendlyByteBuf writeByte(int value) {
        if (writerIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2 + 16);
        }
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + 1 exceeds writerIndex(" + writerIndex + ")");
        }
        return bytes[readerIndex++];
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public FriendlyByteBuf writeInt(int value) {
        writeByte(value >>> 24);
        writeByte(value >>> 16);
        writeByte(value >>> 8);
        return writeByte(value);
    }

    public int readInt() {
        return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
    }

    public FriendlyByteBuf writeBytes(byte[] data) {
        for (byte b : data) {
            writeByte(b);
        }
        return this;
    }

    /**
     * Returns a byte array, whereas Netty's readBytes(int) returns a new buffer.
     */
    public byte[] readBytes(int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = readByte();
        }
        return out;
    }

    // ---- var ints, strings, ids ----

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }

    public FriendlyByteBuf m_130070_(String value) {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(data.length);
        return writeBytes(data);
    }

    public String m_130277_() {
        // There is no length cap here: Minecraft's m_130277_ and m_130070_ reject strings longer
        // than 32767 characters, but this stub reads and writes any length.
        int length = m_130242_();
        return new String(readBytes(length), StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return m_130070_(id.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    // ---- block pos ----

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Minecraft packs the position into one long, but this stub writes three ints (12 bytes),
        // which only m_130135_ here decodes.
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        return writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        int x = readInt();
        int y = readInt();
        int z = readInt();
        return new BlockPos(x, y, z);
    }

    // ---- nbt and item stacks ----

    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        if (tag == null) {
            return m_130130_(0);
        }
        tags.add(tag.m_6426_());
        return m_130130_(tags.size());
    }

    @Nullable
    public CompoundTag m_130260_() {
        int index = m_130242_();
        return index == 0 ? null : tags.get(index - 1).m_6426_();
    }

    /** present flag, item id, count, tag. */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) {
            return writeBoolean(false);
        }
        writeBoolean(true);
        // Minecraft writes the item's numeric registry id as a var int, but this stub writes the
        // id as its namespace:path text.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            throw new IllegalArgumentException("Can't write an unregistered item: " + stack);
        }
        m_130085_(id);
        writeByte(stack.m_41613_());
        return m_130079_(stack.m_41783_());
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) {
            return ItemStack.f_41583_;
        }
        ResourceLocation id = m_130281_();
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            throw new IllegalArgumentException("Unknown item id " + id);
        }
        int count = readByte();
        ItemStack stack = new ItemStack(item, count);
        stack.m_41751_(m_130260_());
        return stack;
    }
}
