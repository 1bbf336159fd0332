// Stand-in for Minecraft 1.20.1's DataProvider: something a data run asks to write its files.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
}
