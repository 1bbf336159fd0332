/*
 * Holds the bench's nine slots and a selected index, and exposes them as a Container and as a
 * Forge item-handler capability. Block-entity saves store both values, but item saves store only
 * the slots. A RIGHT half defers to its LEFT neighbour: getMainBlockEntity and createHandler both
 * find it through WoodworkingBench.getNeighbourPos. Slot data leaves on a stack through m_187476_
 * under TAG_ITEMS and comes back when the block passes that subtag to m_142466_ on placement.
 */
package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchMenu;
import com.mirazo.robertsbuildingpack.init.ModBlockEntities;
import com.mirazo.robertsbuildingpack.util.RBPHelper;
import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.other.IngredientWithCount;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WoodworkingBenchBlockEntity extends BaseContainerBlockEntity {
  /**
   * Sets both the list size and m_6643_; m_142466_ rebuilds the list from m_6643_, so both stay at
   * 9.
   */
  private static int STORAGESIZE = 9;
  public static String TAG_SELECTEDINDEX = "RBP_WBBE_SELECTEDINDEX";
  public static String TAG_ITEMS = "RBP_WBBE_ITEMS";

  /**
   * Absent from item data, so a bench placed from an item starts at 0.
   */
  private int selectedIndex = 0;
  private NonNullList<ItemStack> items = NonNullList.m_122780_(STORAGESIZE, ItemStack.f_41583_);
  /**
   * Created on the first capability request and dropped in invalidateCaps, so it is rebuilt after
   * invalidation.
   */
  private LazyOptional<IItemHandlerModifiable> handler;

  public WoodworkingBenchBlockEntity(BlockPos pos, BlockState blockState) {
    super(ModBlockEntities.WOODWORKING_BENCH_BLOCK_ENTITY.get(), pos, blockState);
  }

  /**
   * Block saves write the selected index as well as the slots, unlike saveInfoForItem.
   */
  public void saveInfoForBlockEntity(CompoundTag tag) {
    tag.m_128405_(TAG_SELECTEDINDEX, selectedIndex);
    ContainerHelper.m_18973_(tag, items);
  }

  public void saveInfoForItem(CompoundTag tag) {
    if (items.size() > 0) {
      ContainerHelper.m_18973_(tag, items);
    }
  }

  @Override
  protected void m_183515_(CompoundTag tag) {
    super.m_183515_(tag);
    saveInfoForBlockEntity(tag);
  }

  @Override
  public void m_142466_(CompoundTag tag) {
    // A null tag arrives when a bench is placed from a stack with no saved slots.
    if (tag == null) {
      return;
    }
    super.m_142466_(tag);
    if (tag.m_128441_(TAG_SELECTEDINDEX)) {
      setSelectedIndex(tag.m_128451_(TAG_SELECTEDINDEX));
    }
    // The list is rebuilt before reading because ContainerHelper fills only the slots present in
    // the tag, so any others must start empty rather than keep old stacks.
    items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
    ContainerHelper.m_18980_(tag, items);
  }

  /**
   * Goes through the item format, so only the slots are copied and this entity's selected index is
   * kept.
   */
  public void loadFromAnother(WoodworkingBenchBlockEntity another) {
    CompoundTag tag = new CompoundTag();
    another.saveInfoForItem(tag);
    this.m_142466_(tag);
  }

  @Override
  public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
    if (cap == ForgeCapabilities.ITEM_HANDLER && !f_58859_) {
      if (handler == null) {
        handler = LazyOptional.of(this::createHandler);
      }
      return handler.cast();
    }
    return super.getCapability(cap, side);
  }

  @NotNull
  private IItemHandlerModifiable createHandler() {
    BlockState state = this.m_58900_();
    BlockPos pos = this.m_58899_();
    DeskPart part = state.m_61143_(RBPProperties.DESKPART);
    // LEFT wraps itself, while RIGHT wraps the neighbour's entity, so item transfer through either
    // half reaches the same nine slots. The cast requires the neighbour entity to exist when the
    // handler is first built.
    if (part == DeskPart.LEFT) {
      return new InvWrapper(this);
    } else {
      BlockPos npos = WoodworkingBench.getNeighbourPos(state, pos);
      var ne = (WoodworkingBenchBlockEntity) f_58857_.m_7702_(npos);
      return new InvWrapper(ne);
    }
  }

  @Override
  public void invalidateCaps() {
    super.invalidateCaps();
    if (handler != null) {
      handler.invalidate();
      handler = null;
    }
  }

  public NonNullList<ItemStack> getItems() {
    return items;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public void setSelectedIndex(int value) {
    selectedIndex = value;
    m_6596_();
  }

  @Override
  public void m_187476_(ItemStack stack) {
    // An empty bench leaves the stack without a tag at all, so TAG_ITEMS is written only when some
    // slot is filled.
    if (RBPHelper.hasItem(getItems())) {
      var tag = new CompoundTag();
      saveInfoForItem(tag);
      stack.m_41700_(TAG_ITEMS, tag);
    }
  }

  //Returns the block entity of the left part, which holds the inventory
  public WoodworkingBenchBlockEntity getMainBlockEntity() {
    BlockPos pos = this.m_58899_();
    BlockState state = this.m_58900_();
    DeskPart part = state.m_61143_(RBPProperties.DESKPART);
    // The lookup returns null if no entity stands at the neighbour cell, and getCloneItemStack
    // falls back to this entity in that case.
    if (part == DeskPart.RIGHT) {
      BlockPos npos = WoodworkingBench.getNeighbourPos(state, pos);
      return (WoodworkingBenchBlockEntity) f_58857_.m_7702_(npos);
    }
    return this;
  }

  public boolean hasEnoughIngredient(IngredientWithCount ingredient) {
    return RBPHelper.hasEnoughIngredient(getItems(), ingredient);
  }

  public boolean consumeIngredient(IngredientWithCount ingredient) {
    boolean res = RBPHelper.consumeIngredient(getItems(), ingredient);
    // The change is flagged even when consumption fails.
    this.m_6596_();
    return res;
  }

  @Override
  public int m_6643_() {
    return STORAGESIZE;
  }

  @Override
  public boolean m_7983_() {
    return !RBPHelper.hasItem(getItems());
  }

  @Override
  public ItemStack m_8020_(int slot) {
    return getItems().get(slot);
  }

  @Override
  public ItemStack m_7407_(int slot, int count) {
    ItemStack itemstack = ContainerHelper.m_18969_(getItems(), slot, count);
    // The change is flagged only when something was actually removed.
    if (!itemstack.m_41619_()) {
      this.m_6596_();
    }
    return itemstack;
  }

  @Override
  public ItemStack m_8016_(int slot) {
    return ContainerHelper.m_18966_(getItems(), slot);
  }

  @Override
  public void m_6836_(int slot, ItemStack stack) {
    getItems().set(slot, stack);
    // The stack is stored first and clamped afterwards; since the list holds the same object, the
    // stored entry ends up with the clamped count.
    if (stack.m_41613_() > this.m_6893_()) {
      stack.m_41764_(this.m_6893_());
    }
    this.m_6596_();
  }

  @Override
  public boolean m_6542_(Player player) {
    return Container.m_272074_(this, player);
  }

  @Override
  public void m_6211_() {
    getItems().clear();
  }

  @Override
  protected Component m_6820_() {
    return this.m_58900_().m_60734_().m_49954_();
  }

  @Override
  protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
    // This factory passes null for level and position, unlike the block's menu provider.
    return new WoodworkingBenchMenu(id, inventory, null, null);
  }

}
