/*
 * Supplies shared rendering behaviour for disguise block models: fixed lighting and item flags, a
 * fixed particle sprite, and one render type chosen from the two disguise states carried in
 * ModelData. Both quad entry points lead into the abstract onGetQuads, so a subclass such as
 * BakedDisguiseBlockModel implements only that method. The form without model data passes
 * ModelData.EMPTY and RenderType.m_110457_. The blockColors field is read once per instance and
 * handed to subclasses for tinting.
 */
package com.mirazo.robertsbuildingpack.block.disguise.bakedModels;

import com.mirazo.robertsbuildingpack.block.disguise.DisguiseBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ChunkRenderTypeSet;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractBakedDisguiseBlockModel implements BakedModel {
    /**
     * Read from the client once, when the model is constructed. Subclasses pass it along when
     * resolving quad colors, as BakedDisguiseBlockModel does in getQuadInfo.
     */
    public final BlockColors blockColors = Minecraft.m_91087_().m_91298_();

    @Override
    public boolean m_7541_() {
        return true; // Use ambient occlusion
    }

    @Override
    public boolean m_7539_() {
        return false; // NOT 3D, important!
    }

    @Override
    public boolean m_7547_() {
        return true; // Use side light
    }

    @Override
    public boolean m_7521_() {
        return false; // Not a custom renderer, so the item draws these quads
    }

    @Override
    public @NotNull TextureAtlasSprite m_6160_() {
        // Passes empty model data, which makes no difference because getParticleIcon ignores its
        // argument.
        return getParticleIcon(ModelData.EMPTY);
    }

    /**
     * Always uses the default disguise block texture from the block atlas as the particle icon.
     */
    @Override
    public @NotNull TextureAtlasSprite getParticleIcon(@NotNull ModelData data) {
        // The sprite is looked up on every call by a fixed ResourceLocation, in the atlas named by
        // InventoryMenu.f_39692_.
        return Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_)
                .apply(new ResourceLocation("roberts_building_pack:block/disguise_block_16_16_normal"));
    }

    @Override
    public @NotNull ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_; // No overrides
    }

    @Override
    public @NotNull ChunkRenderTypeSet getRenderTypes(@NotNull BlockState state, @NotNull RandomSource rand, ModelData data) {
        // The set holds exactly one entry, the type getRenderType picks from the disguise states;
        // the block state and random source play no part.
        return ChunkRenderTypeSet.of(getRenderType(data));
    }

    @Override
    public @NotNull List<RenderType> getRenderTypes(@NotNull ItemStack itemStack, boolean fabulous) {
        // Items render with RenderType.m_110457_ whatever the stack or the fabulous flag.
        return Collections.singletonList(RenderType.m_110457_());
    }

    @Override
    public @NotNull List<BakedQuad> getQuads(BlockState state, Direction side, @NotNull RandomSource rand, @NotNull ModelData data, RenderType renderType) {
        return onGetQuads(state, side, rand, data, renderType);
    }

    @Override
    public @NotNull List<BakedQuad> m_213637_(BlockState state, Direction side, @NotNull RandomSource rand) {
        return getQuads(state, side, rand, ModelData.EMPTY, RenderType.m_110457_());
    }

    /**
     * Example: if the main and second disguise states map to the same RenderType, that type is
     * returned. If they map to two different types, or if only one or neither passes
     * isDisguisedState, the result falls back to RenderType.m_110457_.
     */
    public RenderType getRenderType(ModelData data) {

        RenderType renderTypeMain = null;
        BlockState disguiseStateMain = data.get(DisguiseBlockEntity.DISGUISE_STATE_MAIN);
        if (DisguiseBlockEntity.isDisguisedState(disguiseStateMain)) renderTypeMain = ItemBlockRenderTypes.m_109282_(disguiseStateMain);

        RenderType renderTypeSecond = null;
        BlockState disguiseStateSecond = data.get(DisguiseBlockEntity.DISGUISE_STATE_SECOND);
        if (DisguiseBlockEntity.isDisguisedState(disguiseStateSecond)) renderTypeSecond = ItemBlockRenderTypes.m_109282_(disguiseStateSecond);

        if (renderTypeMain != null && renderTypeSecond != null) {
            if (renderTypeMain == renderTypeSecond) {
                return renderTypeMain;
            } else {
                return RenderType.m_110457_(); //SOLID FTW
            }
        }

        return RenderType.m_110457_(); //SOLID FTW
    }

    public abstract List<BakedQuad> onGetQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType);

}
