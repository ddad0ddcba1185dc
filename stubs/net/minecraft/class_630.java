// Stand-in for Minecraft 1.21.11's ModelPart (class_630).
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Quaternionf;

public class class_630 {
    public final List<class_628> field_3663;
    public final Map<String, class_630> field_3661;
    private final float[] transform;

    public class_630(List<class_628> cuboids, Map<String, class_630> children, float[] transform) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
        this.transform = transform;
    }

    /**
     * Only the position matrix is moved; Minecraft's version also rotates the normal matrix and
     * applies the part's scale, which this stub lacks.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_23760().method_23761()
                .translate(transform[0] / 16.0F, transform[1] / 16.0F, transform[2] / 16.0F)
                .rotate(new Quaternionf().rotationZYX(transform[5], transform[4], transform[3]));
    }

    public static class class_628 {
        public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646;

        public class_628(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
            field_3645 = minX;
            field_3644 = minY;
            field_3643 = minZ;
            field_3648 = maxX;
            field_3647 = maxY;
            field_3646 = maxZ;
        }
    }
}
