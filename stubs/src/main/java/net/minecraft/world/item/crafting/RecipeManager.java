// Stand-in for Minecraft 1.20.1's RecipeManager: loads data/<ns>/recipes/*.json from the classpath through the registered serializers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();
    private final List<String> errors = new ArrayList<>();
    private boolean loaded;

    /**
     * Stand-in: (re)loads every data/<namespace>/recipes/**.json on the classpath, in id order. Each file goes to the
     * serializer registered in ForgeRegistries.RECIPE_SERIALIZERS under its "type"; a file that fails is skipped and
     * its error kept (getErrors()).
     */
    public void loadFromClasspath() {
        loadFromClasspath(Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : RecipeManager.class.getClassLoader());
    }

    public void loadFromClasspath(ClassLoader loader) {
        Map<ResourceLocation, String> files = new TreeMap<>();
        try {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                collect(roots.nextElement(), files);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<ResourceLocation, JsonObject> jsons = new LinkedHashMap<>();
        errors.clear();
        for (Map.Entry<ResourceLocation, String> file : files.entrySet()) {
            try (InputStream in = loader.getResourceAsStream(file.getValue())) {
                if (in == null) {
                    continue;
                }
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonElement json = JsonParser.parseReader(reader);
                    jsons.put(file.getKey(), json.getAsJsonObject());
                }
            } catch (Exception e) {
                errors.add("Couldn't parse recipe " + file.getKey() + ": " + e);
            }
        }
        apply(jsons);
    }

    /** Stand-in: replaces the recipes with those read from the given JSON objects, keyed by recipe id. */
    public void apply(Map<ResourceLocation, JsonObject> jsons) {
        byName.clear();
        for (Map.Entry<ResourceLocation, JsonObject> e : jsons.entrySet()) {
            // Forge's manager skips a recipe whose "conditions" are not met before parsing it.
            // This stub ignores that key, so every such recipe is parsed and kept.
            try {
                byName.put(e.getKey(), m_44045_(e.getKey(), e.getValue()));
            } catch (RuntimeException ex) {
                errors.add("Parsing error loading recipe " + e.getKey() + ": " + ex.getMessage());
            }
        }
        loaded = true;
    }

    /** Reads one recipe through the serializer registered for its "type". */
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        // Vanilla throws JsonSyntaxException for a missing type or an unknown serializer, while
        // this stub throws IllegalArgumentException. Both are RuntimeExceptions, so apply()
        // records either one as an error.
        if (!json.has("type")) {
            throw new IllegalArgumentException("Recipe " + id + " has no type");
        }
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
        if (serializer == null) {
            throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.m_6729_(id, json);
    }

    private static void collect(URL root, Map<ResourceLocation, String> out) throws IOException {
        if ("file".equals(root.getProtocol())) {
            Path dir;
            try {
                dir = Paths.get(root.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> walk = Files.walk(dir)) {
                walk.filter(Files::isRegularFile).forEach(p -> {
                    String rel = dir.relativize(p).toString().replace('\\', '/');
                    add("data/" + rel, out);
                });
            }
        } else if ("jar".equals(root.getProtocol())) {
            URLConnection connection = root.openConnection();
            if (connection instanceof JarURLConnection jarConnection) {
                jarConnection.setUseCaches(false);
                try (JarFile jar = jarConnection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.isDirectory()) {
                            add(entry.getName(), out);
                        }
                    }
                }
            }
        }
    }

    // data/<ns>/recipes/<path>.json -> ns:path
    private static void add(String resource, Map<ResourceLocation, String> out) {
        String[] parts = resource.split("/", 4);
        if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("recipes") && parts[3].endsWith(".json")) {
            String path = parts[3].substring(0, parts[3].length() - ".json".length());
            // When two classpath roots hold the same recipe id, putIfAbsent keeps the first one
            // found. Vanilla instead lets the higher-priority data pack override it.
            out.putIfAbsent(new ResourceLocation(parts[1], path), resource);
        }
    }

    /**
     * Vanilla's manager stays empty until a reload applies recipes. Here, a query made before any
     * load first loads everything from the classpath.
     */
    private void ensureLoaded() {
        if (!loaded) {
            loadFromClasspath();
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        ensureLoaded();
        List<T> result = new ArrayList<>();
        for (Recipe<?> recipe : byName.values()) {
            if (recipe.m_6671_() == type) {
                result.add((T) recipe);
            }
        }
        return result;
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        ensureLoaded();
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<Recipe<?>> m_44051_() {
        ensureLoaded();
        return Collections.unmodifiableCollection(byName.values());
    }

    /** Stand-in: the errors of the last load (files skipped). */
    public List<String> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    /** Stand-in: adds one recipe (as a data pack would). */
    public void addRecipe(Recipe<?> recipe) {
        ensureLoaded();
        byName.put(recipe.m_6423_(), recipe);
    }

    /** Stand-in for the recipe sync packet: writes every recipe (serializer id, recipe id, serializer's network form). */
    public void toNetwork(FriendlyByteBuf buffer) {
        Collection<Recipe<?>> recipes = m_44051_();
        buffer.m_130130_(recipes.size());
        for (Recipe<?> recipe : recipes) {
            writeRecipe(buffer, recipe);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> void writeRecipe(FriendlyByteBuf buffer, T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        ResourceLocation serializerId = ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer);
        if (serializerId == null) {
            throw new IllegalStateException("Unregistered recipe serializer of " + recipe.m_6423_());
        }
        buffer.m_130085_(serializerId);
        buffer.m_130085_(recipe.m_6423_());
        serializer.m_6178_(buffer, recipe);
    }

    /** Stand-in: the client's recipe manager, read back from what toNetwork wrote. */
    public static RecipeManager fromNetwork(FriendlyByteBuf buffer) {
        RecipeManager manager = new RecipeManager();
        manager.loaded = true;
        int size = buffer.m_130242_();
        for (int i = 0; i < size; i++) {
            ResourceLocation serializerId = buffer.m_130281_();
            ResourceLocation id = buffer.m_130281_();
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(serializerId);
            if (serializer == null) {
                throw new IllegalArgumentException("Unknown recipe serializer " + serializerId);
            }
            Recipe<?> recipe = serializer.m_8005_(id, buffer);
            if (recipe != null) {
                manager.byName.put(id, recipe);
            }
        }
        return manager;
    }
}
