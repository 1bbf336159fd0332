// Stand-in for Minecraft 1.20.1's Player: inventory, abilities, stats; its tick posts Forge's PlayerTickEvent.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Saves and loads only the selected hotbar slot, leaving out the inventory, experience and other
 * data Minecraft's player writes.
 */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public AbstractContainerMenu f_36096_;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    // Stand-in: sets creative mode (instabuild and invulnerable).
    public void setCreative(boolean creative) {
        abilities.f_35937_ = creative;
        abilities.f_35934_ = creative;
        abilities.f_35936_ = creative;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.m_6836_(inventory.f_35977_, stack);
        } else {
            inventory.f_35976_.set(0, stack);
        }
    }

    public void m_36220_(ResourceLocation stat) {
        m_36222_(stat, 1);
    }

    /**
     * Adds up awards in a map that getStat reads; Minecraft's base player ignores awards and only
     * its server player keeps statistics.
     */
    public void m_36222_(ResourceLocation stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    // Stand-in: how often a custom stat was awarded.
    public int getStat(ResourceLocation stat) {
        return stats.getOrDefault(stat, 0);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("SelectedItemSlot")) {
            inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
    }
}
