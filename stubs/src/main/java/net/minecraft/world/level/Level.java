// Stand-in for Minecraft 1.20.1's Level: a map-backed world (server, or client when f_46443_ is true).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    // What the level was asked to do, kept for tests to read.
    public record PlayedSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record RecordedGameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<RecordedGameEvent> gameEvents = new ArrayList<>();
    /**
     * The random is always seeded with 0, so every run of this stub draws the same numbers, unlike
     * Minecraft, whose level random is not fixed this way.
     */
    private final RandomSource random = RandomSource.m_216335_(0L);
    private final WorldBorder worldBorder = new WorldBorder();
    private RecipeManager recipeManager;
    private RegistryAccess registryAccess = new RegistryAccess();
    private long gameTime;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    // ---- blocks ----

    public boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Any position without a stored state reads as plain air here, even outside the build
        // height, unlike Minecraft, which returns void air there.
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    // Flags: 1 tells neighbours, 2 sends to clients, 16 skips the neighbours' shape updates.
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) {
            return false;
        }
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!f_46443_) {
            old.m_60753_(this, pos, state, false);
        } else if (old.m_60734_() != state.m_60734_() && old.m_155947_()) {
            m_46747_(pos);
        }
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null) {
            existing.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null && created.m_58903_() != null && created.m_58903_().m_155262_(state)) {
                m_151523_(created);
            }
        }
        if (!f_46443_) {
            state.m_60696_(this, pos, old, false);
        }
        if ((flags & 2) != 0) {
            m_7260_(pos, old, state, flags);
        }
        if ((flags & 1) != 0) {
            m_6289_(pos, old.m_60734_());
        }
        if ((flags & 16) == 0) {
            // Only the new state's direct neighbour shape update runs here, with no recursion
            // limit, unlike Minecraft, which also runs the indirect shape updates of the old and
            // new states.
            state.m_60701_(this, pos, flags & ~(1 | 32));
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return m_7740_(pos, drop, null, 512);
    }

    public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        FluidState fluid = m_6425_(pos);
        if (drop) {
            Block.m_49881_(state, this, pos, m_7702_(pos), breaker, ItemStack.f_41583_);
        }
        boolean changed = m_7731_(pos, fluid.m_76188_(), 3);
        if (changed) {
            // No break particles or sound level event is sent here, unlike Minecraft's
            // destroyBlock, which sends one.
            m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.m_223719_(breaker, state));
        }
        return changed;
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // No clients are connected to this stand-in: there is nobody to send the block to.
    }

    // Tells the six neighbours that the block at pos changed.
    @Override
    public void m_6289_(BlockPos pos, Block block) {
        // Neighbours are told in the enum's order here, unlike Minecraft, which uses west, east,
        // down, up, north, south.
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.m_121945_(direction);
            m_8055_(neighbour).m_60690_(this, neighbour, block, pos, false);
        }
    }

    // ---- block entities ----

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockEntity previous = blockEntities.put(pos, blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.m_7651_();
        }
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        blockEntity.onLoad();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    public void m_151543_(BlockPos pos) {
        // Nothing saves this stand-in level, so there is no chunk to mark unsaved.
    }

    // ---- entities ----

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) {
            return false;
        }
        // Adding an entity that is already listed still gives true here, unlike Minecraft, which
        // refuses a second entity with the same UUID.
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    // Called by Entity when it is removed.
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    // Stand-in for the server tick: game time advances and every entity in the level ticks once.
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
    }

    // ---- sounds, events, ticks ----

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
    }

    @Override
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(new RecordedGameEvent(event, pos, context));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        // This stand-in level runs no fluid ticks.
    }

    public List<PlayedSound> getSounds() {
        return sounds;
    }

    public List<RecordedGameEvent> getGameEvents() {
        return gameEvents;
    }

    // ---- level facts ----

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public int m_141937_() {
        // Fixed to the overworld's range here, unlike Minecraft, which takes the bounds from the
        // dimension type.
        return -64;
    }

    @Override
    public int m_151558_() {
        return 320;
    }

    @Override
    public WorldBorder m_6857_() {
        return worldBorder;
    }

    @Override
    public RandomSource m_213780_() {
        return random;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public RecipeManager m_7465_() {
        if (recipeManager == null) {
            recipeManager = new RecipeManager();
        }
        return recipeManager;
    }

    public void setRecipeManager(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}
