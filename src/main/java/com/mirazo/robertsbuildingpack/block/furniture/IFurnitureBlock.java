/*
 * A marker type with no members, implemented by AbstractChair and AbstractLamp.
 */
package com.mirazo.robertsbuildingpack.block.furniture;

public interface IFurnitureBlock {
}
