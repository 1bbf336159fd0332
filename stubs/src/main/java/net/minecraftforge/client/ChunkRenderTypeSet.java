// Stand-in for Forge 47's ChunkRenderTypeSet: an ordered set of chunk layers.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.RenderType;

public final class ChunkRenderTypeSet implements Iterable<RenderType> {
    private final List<RenderType> types;

    private ChunkRenderTypeSet(List<RenderType> types) {
        this.types = List.copyOf(types);
    }

    public static ChunkRenderTypeSet of(RenderType... types) {
        return of(List.of(types));
    }

    // Kept in chunk drawing order, each layer once.
    public static ChunkRenderTypeSet of(Collection<RenderType> types) {
        List<RenderType> ordered = new ArrayList<>();
        for (RenderType layer : RenderType.m_110506_()) {
            if (types.contains(layer)) {
                ordered.add(layer);
            }
        }
        // Types outside the chunk layers are appended here; Forge's real method throws
        // IllegalArgumentException for them.
        for (RenderType type : types) {
            if (!ordered.contains(type)) {
                ordered.add(type);
            }
        }
        return new ChunkRenderTypeSet(ordered);
    }

    public boolean isEmpty() {
        return types.isEmpty();
    }

    public List<RenderType> asList() {
        return types;
    }

    @Override
    public Iterator<RenderType> iterator() {
        return types.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkRenderTypeSet s && types.equals(s.types);
    }

    @Override
    public int hashCode() {
        return types.hashCode();
    }

    @Override
    public String toString() {
        return types.toString();
    }
}
