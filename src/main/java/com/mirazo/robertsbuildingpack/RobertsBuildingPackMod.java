/*
 * Wires the mod into Forge: the constructor hooks setup and data-generation listeners and the
 * mod's deferred registries onto the mod event bus, and registers this instance on the Forge event
 * bus. The nested client-only class registers the woodworking bench screen, an empty renderer for
 * seat entities and the disguise geometry loader. The instance handlers act on gameplay events:
 * breaking an AbstractChair acts on the SeatEntity instances in its block space, sneaking takes a
 * player off a SeatEntity, and right-clicks on IDisguiseBlock blocks are passed to that block.
 */
package com.mirazo.robertsbuildingpack;

import com.mojang.logging.LogUtils;
import com.mirazo.robertsbuildingpack.block.disguise.DisguiseModelLoader;
import com.mirazo.robertsbuildingpack.block.disguise.blocks.IDisguiseBlock;
import com.mirazo.robertsbuildingpack.block.furniture.AbstractChair;
import com.mirazo.robertsbuildingpack.block.furniture.SeatEntity;
import com.mirazo.robertsbuildingpack.data.ModBlockTagsProvider;
import com.mirazo.robertsbuildingpack.data.RecipeGenerator;
import com.mirazo.robertsbuildingpack.gui.WoodworkingBenchScreen;
import com.mirazo.robertsbuildingpack.init.ItemPropertyRegister;
import com.mirazo.robertsbuildingpack.init.ModBlockEntities;
import com.mirazo.robertsbuildingpack.init.ModBlocks;
import com.mirazo.robertsbuildingpack.init.ModEntities;
import com.mirazo.robertsbuildingpack.init.ModItems;
import com.mirazo.robertsbuildingpack.init.ModMenus;
import com.mirazo.robertsbuildingpack.init.ModRecipeTypes;
import com.mirazo.robertsbuildingpack.init.ModTabs;
import com.mirazo.robertsbuildingpack.util.renderer.EmptyEntityRenderer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(RobertsBuildingPackMod.MODID)
public class RobertsBuildingPackMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "roberts_building_pack";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public RobertsBuildingPackMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::gatherData);
        // Puts the non-static @SubscribeEvent methods of this instance (break, tick, right-click)
        // on the Forge bus; the nested class is attached to the mod bus by its own annotation, on
        // the client only.
        MinecraftForge.EVENT_BUS.register(this);

        // Each registry is bound to the mod bus here, in the constructor, so its entries are
        // registered when the bus fires registration; the client handlers below call get() on
        // ModMenus and ModEntities entries and rely on that having happened.
        ModBlocks.REGISTRY.register(modEventBus);
        ModBlockEntities.REGISTRY.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModItems.REGISTRY.register(modEventBus);
        ModTabs.REGISTRY.register(modEventBus);
        ModMenus.REGISTRY.register(modEventBus);
        ModRecipeTypes.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("RobertsBuildingPack: commonSetup");
    }

    /**
     * Both providers are added with includeServer(), so they run only when server data is being
     * generated.
     */
    private void gatherData(final GatherDataEvent event) {
        event.getGenerator().addProvider(event.includeServer(), new RecipeGenerator(event.getPackOutput()));
        event.getGenerator().addProvider(event.includeServer(), new ModBlockTagsProvider(event.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEventBusEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("RobertsBuildingPack: onClientSetup");
            // Sets up item properties during client setup.
            ItemPropertyRegister.register();
            // The screen registration is queued through enqueueWork, so it runs on the main thread
            // rather than inside the setup event itself.
            event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.WOODWORKING_BENCH.get(),
                    (menu, inventory, title) -> new WoodworkingBenchScreen(menu, inventory, title)));
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Seat entities are drawn with EmptyEntityRenderer.
            event.registerEntityRenderer(ModEntities.SEAT.get(), EmptyEntityRenderer::new);
        }

        @SubscribeEvent
        public static void onModelRegistry(ModelEvent.RegisterGeometryLoaders event) {
            // Models pick this loader by the name given here.
            event.register("disguise_model_loader", new DisguiseModelLoader());
        }
    }

    // Server side handler for breaking blocks which have seats attached to them
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        LevelAccessor level = event.getLevel();
        BlockPos pos = event.getPos();

        // The check uses the state from the event, the block being broken; any block that is not
        // an AbstractChair returns here, so the entity query below runs only for chairs.
        if (!(event.getState().m_60734_() instanceof AbstractChair)) {
            return;
        }

        // new AABB(pos) spans the single block at pos, so only SeatEntity instances inside the
        // broken chair's space are found and passed to m_146870_.
        level.m_45976_(SeatEntity.class, new AABB(pos)).forEach(Entity::m_146870_);
    }

    // Players sitting on a seat entity get off it when they sneak
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // The instanceof test is false when m_20202_ returns null, and the three conditions must
        // all hold before m_8127_ is called; players in anything other than a SeatEntity are left
        // alone.
        if (player.m_20159_() && player.m_20202_() instanceof SeatEntity && player.m_6144_()) {
            player.m_8127_();
        }
    }

    // Rather than creating an event for every Block, we use blocks that implement IDisguiseBlock and handle the logic in their own class
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        // HIGHEST priority lets disguise blocks see the event before listeners of lower priority.
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        // The block is read from the level at the clicked position; stack and player are fetched
        // but only the block decides the outcome.
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        if (!(block instanceof IDisguiseBlock)) {
            return;
        }

        IDisguiseBlock disguiseBlock = (IDisguiseBlock) block;
        // The whole event is handed over, so each IDisguiseBlock reads whatever it needs from it;
        // all other blocks left at the earlier return.
        disguiseBlock.processBlockRightClick(event);
    }
}
