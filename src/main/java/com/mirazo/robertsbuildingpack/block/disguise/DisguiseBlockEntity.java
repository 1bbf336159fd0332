/*
 * Keeps two disguise slots, each a block state the block imitates, plus a render offset, and hands
 * them to client models through getModelData. The setters only write the array; doUpdate is what
 * calls m_6596_, notifies the level when f_46443_ is false and asks for fresh model data. Slots
 * and offset are written to the tag under per-slot keys and read back slot by slot, with any
 * unreadable slot falling back to DEFAULT_DISGUISE. The same tag reaches clients through m_5995_
 * and m_58483_, and onDataPacket applies it before requesting a model data refresh and a
 * re-render.
 */
package com.mirazo.robertsbuildingpack.block.disguise;

import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.init.ModBlockEntities;
import com.mirazo.robertsbuildingpack.util.other.BlockOffset;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stores which block states this block imitates (one per disguise group, at most two) plus a
 * render offset, and feeds both to the client model through model data.
 */
public class DisguiseBlockEntity extends BlockEntity {

    public static final ModelProperty<Level> LEVEL = new ModelProperty<>();
    public static final ModelProperty<BlockPos> POSITION = new ModelProperty<>();
    /**
     * getModelData fills both DISGUISE_STATE and DISGUISE_STATE_MAIN from slot 0, so a model
     * reading either key sees the main disguise.
     */
    public static final ModelProperty<BlockState> DISGUISE_STATE = new ModelProperty<>();
    public static final ModelProperty<BlockState> DISGUISE_STATE_MAIN = new ModelProperty<>();
    public static final ModelProperty<BlockState> DISGUISE_STATE_SECOND = new ModelProperty<>();
    public static final ModelProperty<BlockOffset> OFFSET = new ModelProperty<>();
    /**
     * Slot 0 is the main disguise, slot 1 the second. An air state means "not disguised"; null is
     * never stored because setDisguiseState maps it to this default.
     */
    private BlockState[] disguiseStates = {DEFAULT_DISGUISE, DEFAULT_DISGUISE};
    /**
     * Public and changed in place; m_142466_ only overwrites the axes whose keys are present in
     * the tag.
     */
    public BlockOffset offset = new BlockOffset();
    /**
     * Being static, this is set before any instance exists, so the array initialiser above already
     * sees it even though it is declared further down.
     */
    public static BlockState DEFAULT_DISGUISE = Blocks.f_50016_.m_49966_();

    public DisguiseBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.DISGUISE_BLOCK_ENTITY.get(), pos, blockState);
    }

    /**
     * Call after changing slots or offset, since the setters alone neither mark the entity nor
     * refresh the model.
     */
    public void doUpdate() {
        this.m_6596_();
        if (this.f_58857_ != null) {
            if (!this.f_58857_.f_46443_) {
                // Old and new state are the same block state, so the call only notifies; it
                // changes no block.
                this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
            }

            this.requestModelDataUpdate();
        }
    }

    public void setDisguiseState(BlockState state) {
        this.setDisguiseState(0, state);
    }

    /**
     * Index must be 0 or 1, the array length; any other value throws
     * ArrayIndexOutOfBoundsException. Null is stored as DEFAULT_DISGUISE, so getters never return
     * null.
     */
    public void setDisguiseState(int index, BlockState state) {
        this.disguiseStates[index] = state == null ? DEFAULT_DISGUISE : state;
    }

    public BlockState getDisguiseState() {
        return this.getDisguiseState(0);
    }

    public BlockState getDisguiseState(int index) {
        return this.disguiseStates[index];
    }

    public int getDisguiseIndex(Vec3 hitPos, Direction direction) {
        // A block that is not an IDisguiseBlock always uses slot 0, whatever face or point was
        // hit.
        return this.m_58900_().m_60734_() instanceof IDisguiseBlock disguiseBlock ? disguiseBlock.getDisguiseIndex(hitPos, direction) : 0;
    }

    public int getDisguiseGroupCount() {
        // Falls back to one group, matching the slot 0 default of getDisguiseIndex.
        return this.m_58900_().m_60734_() instanceof IDisguiseBlock disguiseBlock ? disguiseBlock.getDisguiseGroupCount() : 1;
    }

    /**
     * True when any slot holds a disguise. Air or null counts as undisguised, so the models fall
     * back to the plain texture.
     */
    public boolean hasDisguiseState() {
        // Both slots are checked, so a block disguised only in slot 1 still counts as disguised.
        for (BlockState state : this.disguiseStates) {
            if (isDisguised(state)) return true;
        }
        return false;
    }

    public static boolean isDisguisedState(BlockState blockState) {
        return isDisguised(blockState);
    }

    public static boolean isDisguised(BlockState blockState) {
        // Null-safe, so it can be used on model data values that may be missing.
        return blockState != null && !blockState.m_60795_();
    }

    @Override
    public ModelData getModelData() {
        // LEVEL and POSITION are included so a baked model can ask the block colours for a tint at
        // this exact spot.
        return ModelData.builder()
                .with(LEVEL, this.f_58857_)
                .with(POSITION, this.f_58858_)
                .with(DISGUISE_STATE, this.disguiseStates[0])
                .with(DISGUISE_STATE_MAIN, this.disguiseStates[0])
                .with(DISGUISE_STATE_SECOND, this.disguiseStates[1])
                .with(OFFSET, this.offset)
                .build();
    }

    @Override
    public void m_183515_(CompoundTag tag) { // Save
        super.m_183515_(tag);
        for (int i = 0; i < this.disguiseStates.length; i++) {
            // Every slot is written, undisguised ones too, so loading always finds a TargetBlock
            // key for each slot this code saved.
            tag.m_128359_(slotKey("TargetBlock", i), ForgeRegistries.BLOCKS.getKey(this.disguiseStates[i].m_60734_()).toString());
            // The id alone would lose a multi-texture disguise's TEXTURE, so it is saved beside it.
            if (this.disguiseStates[i].m_61138_(RBPProperties.TEXTURE)) {
                tag.m_128405_(slotKey("TargetTexture", i), this.disguiseStates[i].m_61143_(RBPProperties.TEXTURE));
            }
        }
        // Each axis is saved as its own int key, read back one by one in m_142466_.
        tag.m_128405_("Offset_X", this.offset.getX());
        tag.m_128405_("Offset_Y", this.offset.getY());
        tag.m_128405_("Offset_Z", this.offset.getZ());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A slot whose key is absent keeps its current value; an exception while resolving the id
        // or applying the texture resets only that slot, so the rest of the load still runs.
        for (int i = 0; i < this.disguiseStates.length; i++) {
            if (tag.m_128441_(slotKey("TargetBlock", i))) {
                try {
                    String targetBlock = tag.m_128461_(slotKey("TargetBlock", i));
                    ResourceLocation id = new ResourceLocation(targetBlock);
                    BlockState state = ForgeRegistries.BLOCKS.getValue(id).m_49966_();
                    if (tag.m_128441_(slotKey("TargetTexture", i))) {
                        // Applied after the block's default state is looked up, so the saved
                        // TEXTURE value replaces the default one.
                        state = state.m_61124_(RBPProperties.TEXTURE, tag.m_128451_(slotKey("TargetTexture", i)));
                    }
                    this.disguiseStates[i] = state;
                } catch (Exception e) {
                    this.disguiseStates[i] = DEFAULT_DISGUISE;
                }
            }
        }

        if (tag.m_128441_("Offset_X")) {
            this.offset.setX(tag.m_128451_("Offset_X"));
        }

        if (tag.m_128441_("Offset_Y")) {
            this.offset.setY(tag.m_128451_("Offset_Y"));
        }

        if (tag.m_128441_("Offset_Z")) {
            this.offset.setZ(tag.m_128451_("Offset_Z"));
        }
    }

    /**
     * Slot 0 keeps the plain key ("TargetBlock"), slot 1 gets a suffix ("TargetBlock_1").
     */
    private static String slotKey(String key, int index) {
        // For example slotKey("TargetTexture", 1) gives "TargetTexture_1", while index 0 keeps
        // "TargetTexture", the key of a single-slot tag.
        return index == 0 ? key : key + "_" + index;
    }

    @Override
    public CompoundTag m_5995_() { // The tag sent to the client with the chunk data
        return this.m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() { // Sends the block entity data to the client, triggers onDataPacket
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // The tag is applied first, so the model data requested just below is built from the
        // received slots.
        this.handleUpdateTag(pkt.m_131708_()); // Calls the update function
        if (this.f_58857_ != null && this.f_58857_.f_46443_) {
            this.requestModelDataUpdate(); // Refresh the model data
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3); // trigger a render block update
        }
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) { // Update
        super.handleUpdateTag(tag);
        // Only re-renders; the model data refresh comes from onDataPacket or doUpdate.
        if (this.f_58857_ != null && this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3); // trigger a render block update
        }
    }
}
