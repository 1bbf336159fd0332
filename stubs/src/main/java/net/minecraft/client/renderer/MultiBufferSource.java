// Stand-in for Minecraft 1.20.1's MultiBufferSource: a buffer per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface MultiBufferSource {
    // getBuffer
    VertexConsumer m_6299_(RenderType type);

    // Stand-in: a buffer source that records every quad put into any of its buffers, in order.
    class Recorder implements MultiBufferSource {
        private final List<Put> puts = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return (pose, quad, red, green, blue, light, overlay) -> puts.add(new Put(type, pose, quad, red, green, blue, light, overlay));
        }

        public List<Put> getPuts() {
            return Collections.unmodifiableList(puts);
        }

        public List<Put> getPuts(RenderType type) {
            return puts.stream().filter(p -> p.type() == type).toList();
        }
    }

    record Put(RenderType type, PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, int light, int overlay) {
    }
}
