// Stand-in for Minecraft 1.20.1's Abilities: a player's game-mode abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35936_;
    public boolean f_35937_;
}
