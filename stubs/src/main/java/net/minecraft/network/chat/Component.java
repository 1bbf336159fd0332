// Stand-in for Minecraft 1.20.1's Component: a piece of chat text (literal or translatable).
package net.minecraft.network.chat;

public interface Component {
    // The text as shown: a translatable gives its translation (or its key) with the arguments filled in.
    String getString();

    static MutableComponent m_237113_(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.translatable(key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }
}
