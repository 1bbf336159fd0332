// Stand-in for Minecraft 1.20.1's ClientboundBlockEntityDataPacket: a block entity's update tag sent to the client.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    @Nullable
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, @Nullable CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    /** Takes the block entity's update tag (m_5995_) at the time of the call. */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        CompoundTag tag = blockEntity.m_5995_();
        return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), tag == null ? null : tag.m_6426_());
    }

    @Nullable
    public CompoundTag m_131708_() {
        return tag;
    }

    /** Stand-in for the client receiving it: hands the packet to the block entity at its position in that level. */
    public void deliverTo(Level clientLevel) {
        BlockEntity blockEntity = clientLevel.m_7702_(pos);
        if (blockEntity != null) {
            blockEntity.onDataPacket(new Connection(), this);
        }
    }
}
