// Stand-in for Minecraft 1.20.1's IntrinsicHolderTagsProvider: tags built from the values themselves, written as tag JSON.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    private final String directory;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> idOf;
    protected final String modId;
    private final Map<ResourceLocation, IntrinsicTagAppender<T>> builders = new LinkedHashMap<>();

    /** directory: the folder under tags/ ("blocks"); idOf: a value's registry id. */
    protected IntrinsicHolderTagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider,
            Function<T, ResourceLocation> idOf, String modId) {
        this.output = output;
        this.directory = directory;
        this.lookupProvider = lookupProvider;
        this.idOf = idOf;
        this.modId = modId;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag: the appender of that tag, made on first use */
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tagId(tag), id -> new IntrinsicTagAppender<>(idOf));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            builders.clear();
            m_6577_(provider);
            // Checks no entry against the registry; the real provider fails the run when an entry
            // names nothing registered.
            builders.forEach((id, builder) -> {
                JsonArray values = new JsonArray();
                builder.getIds().forEach(v -> values.add(v.toString()));
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                json.add("values", values);
                cache.writeJson(output.json(PackOutput.Target.DATA_PACK, "tags/" + directory, id), json);
            });
        });
    }

    private static ResourceLocation tagId(TagKey<?> tag) {
        return tag.location();
    }

    public static class IntrinsicTagAppender<T> {
        private final Function<T, ResourceLocation> idOf;
        /**
         * A value added twice is kept once here; the real tag builder keeps a list, so it records
         * it twice.
         */
        private final Set<ResourceLocation> ids = new LinkedHashSet<>();

        IntrinsicTagAppender(Function<T, ResourceLocation> idOf) {
            this.idOf = idOf;
        }

        /** add */
        public IntrinsicTagAppender<T> m_255245_(T value) {
            ResourceLocation id = idOf.apply(value);
            if (id == null) {
                throw new IllegalStateException("Unregistered value in tag: " + value);
            }
            ids.add(id);
            return this;
        }

        public List<ResourceLocation> getIds() {
            return Collections.unmodifiableList(new ArrayList<>(ids));
        }
    }
}
