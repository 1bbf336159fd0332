// Stand-in for Minecraft 1.20.1's Connection: the network connection a packet came over (no networking here).
package net.minecraft.network;

public class Connection {
}
