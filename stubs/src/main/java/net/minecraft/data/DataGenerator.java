// Stand-in for Minecraft 1.20.1's DataGenerator: holds the providers of a data run and runs them into one folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs each provider in the order added; returns the files written. */
    public List<Path> run() {
        CachedOutput output = new CachedOutput();
        for (DataProvider provider : providers) {
            provider.run(output).join();
        }
        return output.getWritten();
    }
}
