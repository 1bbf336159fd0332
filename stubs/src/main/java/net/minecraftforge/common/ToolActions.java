// Stand-in for Forge's ToolActions: the axe actions this mod names.
package net.minecraftforge.common;

import java.util.Set;

/**
 * Only axe actions are here; Forge's class also names shovel, pickaxe, hoe, sword and shears ones.
 */
public final class ToolActions {
    public static final ToolAction AXE_DIG = ToolAction.get("axe_dig");
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");
    public static final ToolAction AXE_SCRAPE = ToolAction.get("axe_scrape");
    public static final ToolAction AXE_WAX_OFF = ToolAction.get("axe_wax_off");

    public static final Set<ToolAction> DEFAULT_AXE_ACTIONS = Set.of(AXE_DIG, AXE_STRIP, AXE_SCRAPE, AXE_WAX_OFF);

    private ToolActions() {
    }
}
