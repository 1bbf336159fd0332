// Stand-in for Minecraft 1.20.1's RegistryAccess: a plain object giving the game's registries by key.
package net.minecraft.core;

public class RegistryAccess implements HolderLookup.Provider {
}
