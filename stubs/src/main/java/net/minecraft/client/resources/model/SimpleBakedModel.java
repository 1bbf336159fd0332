// Stand-in for Minecraft 1.20.1's SimpleBakedModel: fixed quads per side plus unculled ones.
package net.minecraft.client.resources.model;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.FaceBakery;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

public class SimpleBakedModel implements BakedModel {
    private static final FaceBakery BAKERY = new FaceBakery();

    private final List<BakedQuad> unculledFaces;
    private final Map<Direction, List<BakedQuad>> culledFaces;
    private final TextureAtlasSprite particle;

    /**
     * The real constructor also takes rendering flags, transforms and overrides; this stub fixes
     * those instead.
     */
    public SimpleBakedModel(List<BakedQuad> unculledFaces, Map<Direction, List<BakedQuad>> culledFaces, TextureAtlasSprite particle) {
        this.unculledFaces = List.copyOf(unculledFaces);
        this.culledFaces = new EnumMap<>(Direction.class);
        culledFaces.forEach((side, quads) -> this.culledFaces.put(side, List.copyOf(quads)));
        this.particle = particle;
    }

    // Stand-in: a full block whose six faces (each culled by its own side) show the whole sprite.
    public static SimpleBakedModel cube(TextureAtlasSprite sprite, int tintIndex) {
        Map<Direction, List<BakedQuad>> faces = new EnumMap<>(Direction.class);
        for (Direction side : Direction.values()) {
            BlockElementFace face = new BlockElementFace(side, tintIndex, "#all", new BlockFaceUV(new float[] {0, 0, 16, 16}, 0));
            faces.put(side, List.of(BAKERY.m_111600_(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16), face, sprite, side,
                    new ModelState() {}, null, true, null)));
        }
        return new SimpleBakedModel(List.of(), faces, sprite);
    }

    // Stand-in: a model with no quads (air).
    public static SimpleBakedModel empty(TextureAtlasSprite particle) {
        return new SimpleBakedModel(List.of(), Map.of(), particle);
    }

    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return side == null ? unculledFaces : culledFaces.getOrDefault(side, List.of());
    }

    /**
     * Fixed true here, like the next two; the real class returns the flag it was built with.
     */
    @Override
    public boolean m_7541_() {
        return true;
    }

    @Override
    public boolean m_7539_() {
        return true;
    }

    @Override
    public boolean m_7547_() {
        return true;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return particle;
    }

    /**
     * A fixed constant; the real class returns the overrides it was built with.
     */
    @Override
    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }
}
