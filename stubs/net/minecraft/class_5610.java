// Stand-in for Minecraft 1.21.11's ModelPartData (class_5610): cuboids and children, each child with a pivot and a rotation.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.class_628> cuboids = new ArrayList<>();
    private final Map<String, class_5610> children = new LinkedHashMap<>();
    private final float[] transform; // pivot x, y, z, then pitch, yaw, roll

    class_5610(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.transform = new float[]{pivotX, pivotY, pivotZ, pitch, yaw, roll};
    }

    // ModelPartBuilder.cuboid: a box from x, y, z of the given size
    public class_5610 cuboid(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new class_630.class_628(x, y, z, x + sizeX, y + sizeY, z + sizeZ));
        return this;
    }

    // addChild with ModelTransform.of(pivotX, pivotY, pivotZ, pitch, yaw, roll)
    public class_5610 addChild(String name, float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        class_5610 child = new class_5610(pivotX, pivotY, pivotZ, pitch, yaw, roll);
        children.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.method_32112(textureWidth, textureHeight)));
        return new class_630(cuboids, parts, transform);
    }
}
