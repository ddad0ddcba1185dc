// Stand-in for Minecraft 1.21.11's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.atan2 here, unlike the real MathHelper.atan2, which approximates with a lookup
     * table.
     */
    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
