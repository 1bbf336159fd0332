// Stand-in for Minecraft 1.20.1's CreativeModeTab: a title, an icon and the generator of the items it displays.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    /**
     * This stub never calls the icon supplier, while the game calls it the first time the icon is
     * asked for and keeps that stack.
     */
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the display-items generator; a stack that is empty, not of count 1 or already added throws. */
    public void m_269498_(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        // Unlike the game, this keeps a single list with no separate search-tab contents, skips no
        // item for feature flags, and names the stack by toString rather than its display name.
        displayItemsGenerator.m_257865_(parameters, stack -> {
            if (stack.m_41619_() || stack.m_41613_() != 1) {
                throw new IllegalArgumentException("Stack size must be exactly one, got " + stack);
            }
            for (ItemStack existing : items) {
                if (ItemStack.m_150942_(existing, stack)) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName);
                }
            }
            items.add(stack);
        });
        this.displayItems = Collections.unmodifiableList(items);
    }

    /** Stand-in: builds the tab's contents (as the game does when the tab is shown) and returns them in order. */
    public List<ItemStack> buildDisplayItems() {
        m_269498_(new ItemDisplayParameters(false));
        return displayItems;
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }
}
