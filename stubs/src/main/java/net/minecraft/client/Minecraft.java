// Stand-in for Minecraft 1.20.1's client (Minecraft): a singleton holding the client's state, only what this mod calls.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    // level, player, gameMode, font, screen
    public ClientLevel f_91073_;
    public Player f_91074_;
    public MultiPlayerGameMode f_91072_;
    public final Font f_91062_;
    public Screen f_91080_;

    // Stand-in: the GUI-scaled window size a screen is opened with.
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    private final SoundManager soundManager = new SoundManager();
    private final BlockColors blockColors;
    private final BlockRenderDispatcher blockRenderer;
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();

    private Minecraft() {
        this.f_91062_ = new Font();
        this.blockColors = new BlockColors();
        this.blockRenderer = new BlockRenderDispatcher(blockColors, m_91258_(TextureAtlas.f_118259_));
        this.f_91072_ = new MultiPlayerGameMode(this);
        this.f_91073_ = new ClientLevel();
        this.f_91074_ = new Player(this.f_91073_);
    }

    // getInstance
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    // Stand-in: replaces the singleton with a fresh client (new level, player, atlases, recordings).
    public static synchronized Minecraft reset() {
        instance = new Minecraft();
        return instance;
    }

    // getSoundManager
    public SoundManager m_91106_() {
        return soundManager;
    }

    // getBlockRenderer
    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    // getBlockColors
    public BlockColors m_91298_() {
        return blockColors;
    }

    // getTextureAtlas: the sprite lookup of the atlas with this id (one atlas per id, made on first use)
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlasId) {
        TextureAtlas atlas = atlases.computeIfAbsent(atlasId, TextureAtlas::new);
        return atlas::m_118316_;
    }

    // setScreen: closes nothing, opens the screen at the stand-in window size (null clears it)
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiScaledWidth, guiScaledHeight);
        }
    }
}
