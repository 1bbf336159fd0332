// Stand-in for Forge's ExistingFileHelper: tells a data provider which resources exist (here: those on the classpath).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
