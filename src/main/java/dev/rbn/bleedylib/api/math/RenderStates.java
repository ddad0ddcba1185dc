package dev.rbn.bleedylib.api.math;

import org.joml.Matrix4f;

/**
 * Static view and projection matrices.
 * {@link MathUtil#worldToScreenPosition(net.minecraft.class_243)} uses these for calculations. Your use of it may vary.
 */
public class RenderStates {
    /**
     * Both must be set before worldToScreenPosition returns anything; while either is null it
     * returns empty.
     */
    public static Matrix4f VIEW;
    public static Matrix4f PROJECTION;
}
