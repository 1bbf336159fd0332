// Stand-in for Minecraft 1.20.1's Block: a block type with its state definition and default state.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    // Pixel units (0..16) to a block-local shape.
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public static boolean m_49916_(VoxelShape shape) {
        return shape.isFullBlock();
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only the game event is sent here, unlike Minecraft, which also spawns destroy particles
        // and angers piglins for guarded blocks.
        level.m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.m_223719_(player, state));
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {
    }

    // Breaking by a player in survival: the drops of this state, with the block entity it had.
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // Only the drops happen here, unlike Minecraft, which also awards the mined-block stat and
        // adds food exhaustion.
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    public static List<ItemStack> m_49874_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        LootParams.Builder builder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81463_, tool)
                .m_287286_(LootContextParams.f_81461_, state)
                .m_287289_(LootContextParams.f_81455_, entity)
                .m_287289_(LootContextParams.f_81462_, blockEntity);
        return state.m_60734_().m_49635_(state, builder);
    }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (!level.f_46443_) {
            // No experience or after-break effects are spawned here, unlike Minecraft, which calls
            // spawnAfterBreak after the drops.
            for (ItemStack stack : m_49874_(state, level, pos, blockEntity, entity, tool)) {
                m_49840_(level, pos, stack);
            }
        }
    }

    // Spawns the stack as an item entity at the centre of the block.
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // The item lands exactly at the centre, with no random offset and no check of the
        // block-drops game rule, unlike Minecraft's popResource.
        if (!level.f_46443_ && !stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
        }
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    // Forge: pick-block with the hit and the player.
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return m_7397_(level, pos, state);
    }

    // Forge: an axe strips a block that has a stripped form, keeping the properties both share.
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        // Only stripping is handled here, and the held item is not asked whether it can do the
        // action, unlike Forge's default, which checks that and also covers other axe, shovel and
        // hoe actions.
        if (toolAction == ToolActions.AXE_STRIP) {
            Block stripped = Blocks.STRIPPABLES.get(this);
            if (stripped != null) {
                return copyShared(state, stripped.m_49966_());
            }
        }
        return null;
    }

    private static BlockState copyShared(BlockState from, BlockState to) {
        BlockState result = to;
        for (Property<?> property : from.m_61147_()) {
            if (result.m_61138_(property)) {
                result = copyValue(from, result, property);
            }
        }
        return result;
    }

    private static <T extends Comparable<T>> BlockState copyValue(BlockState from, BlockState to, Property<T> property) {
        return to.m_61124_(property, from.m_61143_(property));
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    public ResourceLocation registryName() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        if (id == null) {
            for (var e : Blocks.VANILLA.entrySet()) {
                if (e.getValue() == this) {
                    return e.getKey();
                }
            }
        }
        return id;
    }

    public String m_7705_() {
        if (descriptionId == null) {
            ResourceLocation id = registryName();
            if (id == null) {
                return "block.unregistered";
            }
            descriptionId = "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    public MutableComponent m_49954_() {
        return Component.m_237115_(m_7705_());
    }

    @Override
    public String toString() {
        ResourceLocation id = registryName();
        return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
