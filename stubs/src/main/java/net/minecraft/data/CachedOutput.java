// Stand-in for Minecraft 1.20.1's CachedOutput: writes a provider's JSON files and records each path written.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public class CachedOutput {
    private final List<Path> written = new ArrayList<>();

    /**
     * Always writes; the real one takes bytes plus a hash and skips unchanged files.
     */
    public synchronized void writeJson(Path path, JsonElement json) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n", StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written.add(path);
    }

    public synchronized List<Path> getWritten() {
        return Collections.unmodifiableList(new ArrayList<>(written));
    }
}
