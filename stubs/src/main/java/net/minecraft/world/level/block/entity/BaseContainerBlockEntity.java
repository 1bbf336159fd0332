// Stand-in for Minecraft 1.20.1's BaseContainerBlockEntity: a block entity that is a named container with a menu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    private Component name;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128425_("CustomName", 8)) {
            // Reads CustomName as literal text; the game parses it, and saves it, as JSON.
            this.name = Component.m_237113_(tag.m_128461_("CustomName"));
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (name != null) {
            tag.m_128359_("CustomName", name.getString());
        }
    }

    public Component m_7755_() {
        return name != null ? name : m_6820_();
    }

    @Override
    public Component m_5446_() {
        return m_7755_();
    }

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // Ignores the player; the game returns null unless the player may open it.
        return m_6555_(containerId, inventory);
    }
}
