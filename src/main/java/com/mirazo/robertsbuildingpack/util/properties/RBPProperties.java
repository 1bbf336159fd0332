/*
 * Declares block state properties shared across the mod's blocks. It reuses Minecraft's own
 * objects for attach face and waterlogging and creates the rest by name. Other code reads and sets
 * these by identity, as DisguiseTargetInfo does with FACING when rotating a disguise target.
 */
package com.mirazo.robertsbuildingpack.util.properties;

import com.mirazo.robertsbuildingpack.util.enums.DeskPart;
import com.mirazo.robertsbuildingpack.util.enums.HorizontalSlabSide;
import com.mirazo.robertsbuildingpack.util.enums.PillarPos;
import com.mirazo.robertsbuildingpack.util.enums.VerticalSlabSide;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RBPProperties {
    /**
     * Limited to the horizontal plane, so only north, south, east and west are valid values.
     */
    public static final DirectionProperty FACING = DirectionProperty.m_61546_("facing", Direction.Plane.HORIZONTAL);
    public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Both slab side properties are named side and differ only by their enum, so either one shows
     * in a state under the same key.
     */
    public static final EnumProperty<HorizontalSlabSide> HORIZONTAL_SLAB_SIDE = EnumProperty.m_61587_("side", HorizontalSlabSide.class);
    public static final EnumProperty<VerticalSlabSide> VERTICAL_SLAB_SIDE = EnumProperty.m_61587_("side", VerticalSlabSide.class);
    public static final EnumProperty<PillarPos> PILLAR_POS = EnumProperty.m_61587_("pillar_pos", PillarPos.class);
    public static final BooleanProperty DISGUISED = BooleanProperty.m_61465_("disguised");
    public static final BooleanProperty MOVED = BooleanProperty.m_61465_("moved");
    /**
     * The range is 1 to 16 inclusive, giving 16 values; 0 is not allowed.
     */
    public static final IntegerProperty TEXTURE = IntegerProperty.m_61631_("texture", 1, 16);
    public static final EnumProperty<DeskPart> DESKPART = EnumProperty.m_61587_("part", DeskPart.class);
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
}
