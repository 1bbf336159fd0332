/*
 * A callback that takes no arguments and returns nothing.
 */
package com.mirazo.robertsbuildingpack.util.other;

@FunctionalInterface
public interface NullConsumer {
	public void accept();
}
