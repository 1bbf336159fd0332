// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks this mod names or needs as input.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    // Every vanilla block of the stand-in by id, in insertion order (seeds ForgeRegistries.BLOCKS).
    public static final Map<ResourceLocation, Block> VANILLA = new LinkedHashMap<>();
    // Log -> stripped log, for the axe's strip action.
    public static final Map<Block, Block> STRIPPABLES = new LinkedHashMap<>();

    public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60996_().m_280170_()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50705_ = register("oak_planks", planks());
    public static final Block f_50741_ = register("spruce_planks", planks());
    public static final Block f_50742_ = register("birch_planks", planks());
    public static final Block f_50743_ = register("jungle_planks", planks());
    public static final Block f_50744_ = register("acacia_planks", planks());
    public static final Block f_50745_ = register("dark_oak_planks", planks());
    public static final Block f_49999_ = register("oak_log", log());
    public static final Block f_50010_ = register("stripped_oak_log", log());
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_,
            BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60978_(100.0F)));

    static {
        // Only the oak log strips here, unlike Minecraft, where the map lives in AxeItem and
        // covers every log and wood.
        STRIPPABLES.put(f_49999_, f_50010_);
    }

    private static Block planks() {
        return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_));
    }

    private static Block log() {
        return new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_));
    }

    private static Block register(String name, Block block) {
        VANILLA.put(new ResourceLocation(name), block);
        return block;
    }
}
