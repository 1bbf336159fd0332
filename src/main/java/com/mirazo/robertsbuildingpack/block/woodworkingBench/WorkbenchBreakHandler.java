/*
 * On server-side break events for a RIGHT bench half, copies the LEFT partner's slots into the
 * RIGHT half's entity. The copy uses loadFromAnother, so only slots move and the RIGHT entity's
 * selected index stays. It is registered at the lowest priority, so it runs after other
 * subscribers to the same event.
 */
package com.mirazo.robertsbuildingpack.block.woodworkingBench;

import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.properties.RBPProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "roberts_building_pack")
public class WorkbenchBreakHandler {
  @SubscribeEvent(priority = EventPriority.LOWEST)
  public static void onBlockBreak(final BlockEvent.BreakEvent event) {
    LevelAccessor level = event.getLevel();
    // Client-side events are ignored.
    if (level.m_5776_()) return;
    BlockState state = event.getState();
    if (state.m_60734_() instanceof WoodworkingBench) {
      BlockPos pos = event.getPos();
      if (level.m_7702_(pos) instanceof WoodworkingBenchBlockEntity wbbe) {
        DeskPart part = state.m_61143_(RBPProperties.DESKPART);
        // LEFT halves are skipped because they already hold the slots.
        if (part == DeskPart.RIGHT) {
          BlockPos npos = WoodworkingBench.getNeighbourPos(state, pos);
          // If the partner has no bench entity, nothing is copied.
          if (level.m_7702_(npos) instanceof WoodworkingBenchBlockEntity nwbbe) {
            wbbe.loadFromAnother(nwbbe);
          }
        }
      }
    }
  }
}
