// Stand-in for Minecraft 1.20.1's ItemOverrides: a model's item overrides; only the empty set is used.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    // EMPTY
    public static final ItemOverrides f_111734_ = new ItemOverrides();

    protected ItemOverrides() {
    }
}
