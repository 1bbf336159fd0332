// Stand-in for Minecraft 1.20.1's PackOutput: the folder a data run writes its pack files into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    public enum Target {
        DATA_PACK("data");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** <out>/<data|assets>/<namespace>/<kind>/<path>.json */
    public Path json(Target target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target.directory).resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
    }
}
