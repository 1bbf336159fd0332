// Stand-in for Forge's ExistingFileHelper: tells a data provider which resources exist (here: those on the classpath).
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    /** Whether <data|assets>/<namespace>/<folder>/<path><suffix> is on the classpath. */
    public boolean exists(ResourceLocation loc, boolean data, String suffix, String folder) {
        String root = data ? "data/" : "assets/";
        String path = root + loc.m_135827_() + "/" + folder + "/" + loc.m_135815_() + suffix;
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
