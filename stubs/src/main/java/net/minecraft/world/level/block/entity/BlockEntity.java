// Stand-in for Minecraft 1.20.1's BlockEntity (with Forge's additions): data held at one block position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;
    private int modelDataRequests;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public Level m_58904_() {
        return f_58857_;
    }

    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    // Marks the entity's data as changed so the level saves it.
    public void m_6596_() {
        if (f_58857_ != null) {
            // Only tells the level; the game's setChanged also updates neighbouring comparator
            // output when the state is not air.
            f_58857_.m_151543_(f_58858_);
        }
    }

    public void m_7651_() {
        this.f_58859_ = true;
        invalidateCaps();
    }

    public void m_6339_() {
        this.f_58859_ = false;
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    // Writes this entity's data into the stack's BlockEntityTag, with the type id.
    public void m_187476_(ItemStack stack) {
        CompoundTag tag = m_187482_();
        ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
        if (id != null) {
            tag.m_128359_("id", id.toString());
        }
        stack.m_41700_("BlockEntityTag", tag);
    }

    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    // Forge: a data packet from the server; its tag is loaded.
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            m_142466_(tag);
        }
    }

    // Forge: the chunk's update tag on the client.
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }

    public ModelData getModelData() {
        return ModelData.EMPTY;
    }

    // Forge: asks the renderer for fresh model data; the stand-in counts the requests.
    public void requestModelDataUpdate() {
        modelDataRequests++;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Always empty in this stub; Forge's BlockEntity returns the capabilities attached to it.
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }

    public void onLoad() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + f_58858_;
    }
}
