// Stand-in for Minecraft 1.20.1's ModelState: a model's placement; the stand-in only knows the unrotated one.
package net.minecraft.client.resources.model;

public interface ModelState {
}
