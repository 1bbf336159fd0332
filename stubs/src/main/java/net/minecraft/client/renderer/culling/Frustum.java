// Stand-in for Minecraft 1.20.1's Frustum: what the camera sees, taken as everything within a view distance.
package net.minecraft.client.renderer.culling;

public class Frustum {
    private final double camX;
    private final double camY;
    private final double camZ;
    private final double viewDistance;

    public Frustum(double camX, double camY, double camZ, double viewDistance) {
        this.camX = camX;
        this.camY = camY;
        this.camZ = camZ;
        this.viewDistance = viewDistance;
    }

    // Stand-in: whether a point is in view.
    public boolean isVisible(double x, double y, double z) {
        double dx = x - camX;
        double dy = y - camY;
        double dz = z - camZ;
        return dx * dx + dy * dy + dz * dz <= viewDistance * viewDistance;
    }
}
