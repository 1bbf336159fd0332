/*
 * A callback that takes two values, possibly of different types.
 */
package com.mirazo.robertsbuildingpack.util.other;

@FunctionalInterface
public interface DoubleConsumer<A, B> {
	void accept(A object1, B object2);
}
