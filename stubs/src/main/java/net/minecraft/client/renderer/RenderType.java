// Stand-in for Minecraft 1.20.1's RenderType: the named chunk layers, no GL state.
package net.minecraft.client.renderer;

import java.util.List;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private static final List<RenderType> CHUNK_LAYERS = List.of(SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT);

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    // solid
    public static RenderType m_110451_() {
        return SOLID;
    }

    // cutoutMipped
    public static RenderType m_110457_() {
        return CUTOUT_MIPPED;
    }

    // cutout
    public static RenderType m_110463_() {
        return CUTOUT;
    }

    // translucent
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    // chunkBufferLayers: the layers a chunk is drawn in, in drawing order
    public static List<RenderType> m_110506_() {
        return CHUNK_LAYERS;
    }

    @Override
    public String toString() {
        return name;
    }
}
