// Stand-in for Minecraft 1.21.11's EasingType (class_12301): a few named easings and the cubic bezier.
package net.minecraft;

public interface class_12301 {
    class_5699.class_10388<String, class_12301> field_64275 = new class_5699.class_10388<>();
    class_12301 field_64278 = method_76360("linear", x -> x);
    class_12301 field_64285 = method_76360("in_quad", x -> x * x);
    class_12301 field_64268 = method_76360("out_cubic", x -> 1 - (1 - x) * (1 - x) * (1 - x));

    float apply(float x);

    private static class_12301 method_76360(String name, class_12301 easing) {
        field_64275.method_65325(name, easing);
        return easing;
    }

    static class_12301 method_76358(float x1, float y1, float x2, float y2) {
        return new class_12302(new class_12304(x1, y1, x2, y2));
    }

    record class_12304(float comp_5198, float comp_5199, float comp_5200, float comp_5201) { }

    // End points fixed at (0,0) and (1,1); X(t) = x is solved by Newton's method, then Y(t) is returned
    final class class_12302 implements class_12301 {
        public final class_12304 field_64303;

        public class_12302(class_12304 controlPoints) {
            this.field_64303 = controlPoints;
        }

        @Override
        public float apply(float x) {
            float t = x;
            for (int i = 0; i < 8; i++) {
                float slope = derivative(t, field_64303.comp_5198(), field_64303.comp_5200());
                if (Math.abs(slope) < 1e-6f) break;
                t -= (bezier(t, field_64303.comp_5198(), field_64303.comp_5200()) - x) / slope;
            }
            return bezier(t, field_64303.comp_5199(), field_64303.comp_5201());
        }

        private static float bezier(float t, float p1, float p2) {
            return (((1 + 3 * p1 - 3 * p2) * t + 3 * p2 - 6 * p1) * t + 3 * p1) * t;
        }

        private static float derivative(float t, float p1, float p2) {
            return (3 * (1 + 3 * p1 - 3 * p2) * t + 2 * (3 * p2 - 6 * p1)) * t + 3 * p1;
        }
    }
}
