// Stand-in for Minecraft 1.20.1's GameEvent: a named happening in the world (recorded by the Level).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_157794_ = new GameEvent("block_destroy");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GameEvent{" + name + "}";
    }

    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223719_(Entity source, BlockState state) {
            return new Context(source, state);
        }
    }
}
