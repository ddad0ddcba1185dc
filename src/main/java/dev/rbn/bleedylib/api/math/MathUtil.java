/*
 * Static helpers that turn a vector into two angles in radians and project a world point onto
 * window pixels using the matrices held in RenderStates.
 */
package dev.rbn.bleedylib.api.math;

import java.util.Optional;

import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import org.joml.Vector4f;

public interface MathUtil {
    static class_241 getRadiansRotationFacingVector(class_243 vector) {
        double horizontal = vector.method_37267();
        return new class_241(
                (float) class_3532.method_15349(vector.field_1351, horizontal),
                (float) class_3532.method_15349(vector.field_1352, vector.field_1350)
        );
    }

    static Optional<Int2> worldToScreenPosition(final class_243 worldPos) {
        // Returns empty until RenderStates.VIEW and PROJECTION are assigned, so those must be set
        // before any call.
        if (worldPos == null ||
                RenderStates.VIEW == null ||
                RenderStates.PROJECTION == null) return Optional.empty();
        class_310 client = class_310.method_1551();
        class_243 camPos = client.field_1773.method_19418().method_71156();

        // Subtracting the camera position gives the view matrix camera-relative input, and w = 1
        // lets its translation apply.
        Vector4f pos = new Vector4f(
                (float) (worldPos.field_1352 - camPos.field_1352),
                (float) (worldPos.field_1351 - camPos.field_1351),
                (float) (worldPos.field_1350 - camPos.field_1350),
                1f
        );

        pos.mul(RenderStates.VIEW);
        pos.mul(RenderStates.PROJECTION);
        // A non-positive w means the point is behind the camera; dividing by it would mirror the
        // point onto the screen.
        if (pos.w <= 0) return Optional.empty();
        pos.div(pos.w);

        // Normalized coordinates in [-1, 1] map to [0, size], so x = 0 lands at half the width; y
        // is negated because screen y grows downward.
        int x = (int) ((pos.x * 0.5f + 0.5f) * client.method_22683().method_4486());
        int y = (int) ((-pos.y * 0.5f + 0.5f) * client.method_22683().method_4502());
        return Optional.of(new Int2(x, y));
    }
}
