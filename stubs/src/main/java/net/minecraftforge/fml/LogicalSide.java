// Stand-in for FML's LogicalSide: client or server logic, as tick events carry it.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;
}
