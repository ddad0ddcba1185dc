// Stand-in for Minecraft 1.21.11's GameRenderer (class_757): the camera, and a 70 degree projection.
package net.minecraft;

import org.joml.Matrix4f;

public class class_757 {
    private final class_4184 camera = new class_4184();

    public class_4184 method_19418() {
        return camera;
    }

    public Matrix4f method_74751(float tickProgress) {
        class_1041 window = class_310.method_1551().method_22683();
        return new Matrix4f().perspective((float) Math.toRadians(70), (float) window.method_4486() / window.method_4502(), 0.05F, 1024.0F);
    }
}
