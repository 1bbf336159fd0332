// Stand-in for FML's mod loading (and JEI's start): loads one @Mod class the way the host does, step by step.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /** The host is a client: subscribers for Dist.CLIENT are registered. */
    public static final Dist DIST = Dist.CLIENT;

    private static final Map<Class<?>, LoadedMod> LOADED = new HashMap<>();

    private ModLoader() {
    }

    /** Loads the mod (steps 1-6); a mod class is loaded once per JVM, later calls return the same result. */
    public static synchronized LoadedMod load(Class<?> modClass) {
        LoadedMod mod = loadCore(modClass);
        if (!mod.started) {
            loadRecipes(mod);
            runJeiPlugins(mod);
            loadLanguage(mod.modClass.getClassLoader());
            mod.started = true;
        }
        return mod;
    }

    /** Data mode: loads the mod (steps 1-3), posts GatherDataEvent on its bus and runs the generator into out. */
    public static synchronized List<Path> runData(Class<?> modClass, Path out) {
        LoadedMod mod = loadCore(modClass);
        DataGenerator generator = new DataGenerator(out);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new RegistryAccess());
        // Both include flags are always true here; Forge's data run sets them, and the helper's
        // known resources, from its command-line options.
        GatherDataEvent event = new GatherDataEvent(generator, new ExistingFileHelper(), lookup, true, true);
        mod.modBus.post(event);
        return generator.run();
    }

    private static LoadedMod loadCore(Class<?> modClass) {
        LoadedMod loaded = LOADED.get(modClass);
        if (loaded != null) {
            return loaded;
        }
        Mod annotation = modClass.getAnnotation(Mod.class);
        if (annotation == null) {
            throw new IllegalArgumentException(modClass.getName() + " is not annotated @Mod");
        }
        LoadedMod mod = new LoadedMod(annotation.value(), modClass, new EventBus(annotation.value()));
        LOADED.put(modClass, mod);

        // 1. the loading context, then the @Mod class's constructor
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(mod.modId, mod.modBus));
        try {
            mod.instance = modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LOADED.remove(modClass);
            throw new IllegalStateException("Could not construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }

        // 2. @Mod.EventBusSubscriber classes of the mod's package
        for (Class<?> c : classesInPackage(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(DIST)) {
                continue;
            }
            if (!sub.modid().isEmpty() && !sub.modid().equals(mod.modId)) {
                continue;
            }
            IEventBus bus = sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.modBus : MinecraftForge.EVENT_BUS;
            bus.register(c);
            mod.subscribers.add(c);
        }

        // 3. registry events (blocks, items, then the rest), setup events, client registration events
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            List<ResourceLocation> before = new ArrayList<>(registry.getKeys());
            mod.modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
            List<ResourceLocation> added = new ArrayList<>(registry.getKeys());
            added.removeAll(before);
            mod.registered.put(registry.getRegistryName(), added);
        }
        mod.commonSetup = new FMLCommonSetupEvent();
        mod.modBus.post(mod.commonSetup);
        mod.commonSetup.runEnqueuedWork();
        mod.clientSetup = new FMLClientSetupEvent();
        mod.modBus.post(mod.clientSetup);
        mod.clientSetup.runEnqueuedWork();
        mod.renderers = new EntityRenderersEvent.RegisterRenderers();
        mod.modBus.post(mod.renderers);
        mod.geometryLoaders = new ModelEvent.RegisterGeometryLoaders(mod.modId);
        mod.modBus.post(mod.geometryLoaders);
        return mod;
    }

    // 4. the data-pack recipes on the classpath, into the client level's recipe manager
    private static void loadRecipes(LoadedMod mod) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            minecraft.f_91073_ = new ClientLevel();
        }
        mod.recipeManager = minecraft.f_91073_.m_7465_();
        // Recipes are read straight from the classpath into the client level's manager; in the
        // game the client gets them from the server's data packs when it joins a world.
        mod.recipeManager.loadFromClasspath(mod.modClass.getClassLoader());
    }

    // 5. JEI: each @JeiPlugin of the mod's package
    private static void runJeiPlugins(LoadedMod mod) {
        // Only the mod's own package is searched; JEI itself finds @JeiPlugin classes across all
        // loaded mods.
        for (Class<?> c : classesInPackage(mod.modClass)) {
            if (c.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(c)) {
                try {
                    mod.jei.runPlugin((IModPlugin) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not construct JEI plugin " + c.getName(), e);
                }
            }
        }
    }

    // 6. every assets/<namespace>/lang/en_us.json on the classpath, into the translation table
    private static void loadLanguage(ClassLoader loader) {
        try {
            for (URL root : Collections.list(loader.getResources("assets"))) {
                URI uri = root.toURI();
                try (FileSystem jar = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null;
                        Stream<Path> namespaces = Files.list(Paths.get(uri))) {
                    // Only en_us files are read; the game also loads the selected language on top
                    // of them.
                    for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                    .forEach(e -> MutableComponent.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every class in the mod class's package and below, from its classpath directory or jar, sorted by name. */
    static List<Class<?>> classesInPackage(Class<?> modClass) {
        String pkg = modClass.getPackageName();
        String pkgPath = pkg.replace('.', '/');
        List<String> names = new ArrayList<>();
        try {
            URL location = modClass.getProtectionDomain().getCodeSource().getLocation();
            Path root = Paths.get(location.toURI());
            if (Files.isDirectory(root)) {
                Path dir = root.resolve(pkgPath);
                if (Files.isDirectory(dir)) {
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                            String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                            names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
                        });
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(pkgPath + "/") && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        names.sort(null);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that cannot be linked here (a part nothing uses) is skipped
            }
        }
        return classes;
    }
}
