// Stand-in for Minecraft 1.21.11's RenderSystem (blaze3d): the model-view matrix that the world's render pass sets.
package com.mojang.blaze3d.systems;

import org.joml.Matrix4f;

public class RenderSystem {
    private static final Matrix4f MODEL_VIEW = new Matrix4f();

    public static Matrix4f getModelViewMatrix() {
        return MODEL_VIEW;
    }
}
