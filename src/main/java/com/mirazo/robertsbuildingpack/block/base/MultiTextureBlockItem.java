package com.mirazo.robertsbuildingpack.block.base;

import com.mirazo.robertsbuildingpack.util.RBPHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * The BlockItem associated with a MultiTextureBlock.
 */
public abstract class MultiTextureBlockItem extends BlockItem
{
    /**
     * NBT key on the item stack that holds the current placement mode.
     */
    public static final String PLACEMENT_MODE = "placement_mode";
    private final int textureCount;

    public MultiTextureBlockItem(Block block, Item.Properties properties, int textureCount)
    {
        super(block, properties);
        this.textureCount = textureCount;
    }

    /**
     * Returns the default placement mode.
     *
     * @return int placement mode
     */
    public abstract int getDefaultPlacementMode();

    /**
     * Returns the placement mode number for the subsequent placement mode.
     *
     * @param placementMode the current placement mode id
     * @return int the next placement mode id in the sequence
     */
    public abstract int getNextPlacementMode(int placementMode);

    /**
     * Returns the texture number the item should place as based on
     * the parameters, used during BlockState creation when the
     * block is placed.
     * <p>
     * <b>Note:</b> This should NOT be used when modifying the item's
     * stored texture.
     *
     * @param stack        the ItemStack being used in the placement
     * @param blockPos     the position the block is being placed at
     * @param randomSource the level's random source
     * @param facing       the placing player's horizontal facing
     * @return int the texture id to place the block as
     */
    public abstract int getTextureForPlacement(ItemStack stack, BlockPos blockPos, RandomSource randomSource, Direction facing);

    /**
     * Returns a localized name of the placement mode.
     * To be used in item names and tooltips.
     *
     * @param placementMode the placement mode to get a name for
     * @return Localized string of the placement mode
     */
    public abstract Component getPlacementModeName(int placementMode);

    /**
     * Returns a localized string describing what the placement mode does.
     * To be used in tooltips.
     *
     * @param placementMode the placement mode to get a name for
     * @return Localized string of the placement mode description
     */
    public abstract Component getPlacementModeDesciption(int placementMode);

    /**
     * Returns the number of variants this blockitem/block offers.
     *
     * @return int texture count
     */
    public int getTextureCount()
    {
        return this.textureCount;
    }

    /**
     * Gets the stored placement mode value on a compound tag.
     *
     * @param tag    CompoundTag to read from
     * @return The placement mode
     * @see MultiTextureBlockItem#getPlacementMode(ItemStack)
     */
    public static int getPlacementMode(CompoundTag tag)
    {
        // A missing key reads as 0, the same value initTags writes.
        return tag.m_128451_(PLACEMENT_MODE);
    }

    /**
     * Gets the stored placement mode value from an ItemStack.
     *
     * @param stack ItemStack to get the value of.
     * @return The placement mode
     */
    public static int getPlacementMode(ItemStack stack)
    {
        // This call creates an empty tag on a stack that has none, so even a read can change the
        // stack.
        CompoundTag tag = stack.m_41784_();
        return getPlacementMode(tag);
    }

    /**
     * Sets the stored placement mode value on a compound tag.
     *
     * @param stack ItemStack corresponding to the compound tag (for capability purposes)
     * @param tag CompoundTag to write to
     * @param placementMode Placement mode value to store
     * @see MultiTextureBlockItem#setPlacementMode(ItemStack, int)
     */
    public static void setPlacementMode(ItemStack stack, CompoundTag tag, int placementMode)
    {
        // The stack argument is unused here; only the tag is written.
        tag.m_128405_(PLACEMENT_MODE, placementMode);
    }

    /**
     * Sets the stored placement mode value on an ItemStack.
     * Creates the stack's tag if it has none.
     *
     * @param stack         ItemStack to write to
     * @param placementMode Placement mode value to store
     * @see MultiTextureBlockItem#setPlacementMode(ItemStack, CompoundTag, int)
     */
    public static void setPlacementMode(ItemStack stack, int placementMode)
    {
        CompoundTag tag = stack.m_41784_();
        setPlacementMode(stack, tag, placementMode);
    }

    // Sets the placement mode to 0 if the stack has none stored yet
    public void initTags(ItemStack stack)
    {
        // Both the missing-tag and the missing-key cases write 0, so an existing mode is never
        // overwritten.
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_(PLACEMENT_MODE))
        {
            // This writes 0, not getDefaultPlacementMode(), so subclasses whose default differs
            // start at 0.
            setPlacementMode(stack, 0);
        }
    }

    // Called when a default ItemStack is created; sets up defaults
    @Override
    public ItemStack m_7968_()
    {
        ItemStack stack = super.m_7968_();
        this.initTags(stack);

        return stack;
    }

    // Called when an ItemStack is created; sets up defaults
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt)
    {
        // Runs on every stack construction, so stacks loaded without the key also get mode 0.
        this.initTags(stack);

        return super.initCapabilities(stack, nbt);
    }

    // Unless shift is held, items are named in a format like "<name> [<placement mode>]"
    @Override
    public Component m_7626_(ItemStack stack)
    {
        int placementMode = getPlacementMode(stack);

        // Shift state is read from the client keyboard, so this name depends on local key state.
        if (!RBPHelper.isShiftKeyDown())
        {
            // For example a name "Oak Tiles" with mode name "Random" shows as "Oak Tiles
            // [Random]"; the base name is forced white.
            return Component.m_237110_("%s [%s]",
                    Component.m_237115_(this.m_5671_(stack)).m_130940_(ChatFormatting.WHITE),
                    this.getPlacementModeName(placementMode));
        }
        else return super.m_7626_(stack);
    }

    // Mouseover menu tooltips for the item
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
    {
        super.m_7373_(stack, level, tooltip, flag);

        // Texture count field
        tooltip.add(Component.m_237110_("tooltip.roberts_building_pack.item.texture_count", this.textureCount).m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237113_(" "));

        // Placement mode info
        if (!RBPHelper.isShiftKeyDown())
        {
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.show_more_info").m_130940_(ChatFormatting.GRAY));
        }
        else
        {
            // The full placement help is only listed while shift is held; otherwise a single hint
            // line is shown.
            int placementMode = getPlacementMode(stack);

            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.placement_mode_current").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237110_("[%s]", this.getPlacementModeName(placementMode)));
            tooltip.add(this.getPlacementModeDesciption(placementMode));
            tooltip.add(Component.m_237113_(" "));

            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.interaction_methods").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.multi_texture_block_item_interaction_1").m_130940_(ChatFormatting.WHITE));
            tooltip.add(Component.m_237115_("tooltip.roberts_building_pack.item.multi_texture_block_item_interaction_2").m_130940_(ChatFormatting.WHITE));
            tooltip.add(Component.m_237113_(" "));
        }
    }

    // If the player right-clicks with the item in the main hand, cycle the placement mode
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        // The mode is changed only on the server and only for the main hand; the client is updated
        // by normal item sync.
        if (!level.f_46443_ && hand == InteractionHand.MAIN_HAND)
        {
            ItemStack stack = player.m_21120_(hand);
            // The tag is created if missing, so the first right-click cycles starting from mode 0.
            CompoundTag tag = stack.m_41784_();

            int placementMode = getPlacementMode(tag);

            int newPlacementMode = this.getNextPlacementMode(placementMode);
            tag.m_128405_(PLACEMENT_MODE, newPlacementMode);
        }

        // The super result is returned, so the click is not marked consumed by the mode change.
        return super.m_7203_(level, player, hand);
    }
}
