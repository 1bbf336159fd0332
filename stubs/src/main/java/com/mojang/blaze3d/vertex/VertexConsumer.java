// Stand-in for Mojang's blaze3d VertexConsumer: receives whole baked quads.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface VertexConsumer {
    // putBulkData: one quad under the given pose, tinted by red/green/blue (0..1)
    void m_85987_(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, int packedLight, int packedOverlay);
}
