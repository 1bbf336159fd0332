/*
 * Brick wall block with stone properties that drops itself when broken.
 */
package com.mirazo.robertsbuildingpack.block.brickWall;

public class RedBrickWall extends AbstractBrickWall {

    public RedBrickWall() {
        super();
    }

}
