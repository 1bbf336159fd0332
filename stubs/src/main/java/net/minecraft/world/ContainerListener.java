// Stand-in for Minecraft 1.20.1's ContainerListener: told when a SimpleContainer changes.
package net.minecraft.world;

@FunctionalInterface
public interface ContainerListener {
    void m_5757_(Container container);
}
