// Stand-in for Mojang's blaze3d PoseStack: a real stack of translations, no matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>();

    // pushPose
    public void m_85836_() {
        stack.push(stack.peek());
    }

    // translate
    public void m_85837_(double x, double y, double z) {
        Pose top = stack.pop();
        stack.push(new Pose(top.x() + x, top.y() + y, top.z() + z));
    }

    // popPose
    public void m_85849_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("PoseStack underflow");
        }
        stack.pop();
    }

    // last
    public Pose m_85850_() {
        return stack.peek();
    }

    // The current translation, in blocks.
    public record Pose(double x, double y, double z) {
    }
}
