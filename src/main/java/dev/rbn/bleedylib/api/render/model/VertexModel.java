/*
 * Flattens a model part tree into axis-aligned 2D rectangles. ofModelData builds the tree, and
 * traverse walks it depth-first, accumulating transforms on a matrix stack. addCuboid moves each
 * cuboid's eight corners by the current matrix. addFace keeps only the x/y bounding box of each of
 * the six faces and discards z.
 */
package dev.rbn.bleedylib.api.render.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_4587;
import net.minecraft.class_5609;
import net.minecraft.class_630;

import org.jetbrains.annotations.ApiStatus;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.jspecify.annotations.NonNull;

@ApiStatus.Experimental
public class VertexModel {
    /**
     * Only grows; nothing in this class removes or replaces quads.
     */
    private final List<VertexQuad> quads;

    public VertexModel() {
        this.quads = new ArrayList<>();
    }

    public void add(VertexQuad quad) {
        this.quads.add(quad);
    }

    /**
     * Appends to the existing quads rather than replacing them, so calling twice stores every quad
     * twice; returns this for chaining.
     */
    public VertexModel ofModelData(class_5609 data, int textureWidth, int textureHeight) {
        class_630 root = data.method_32111().method_32112(textureWidth, textureHeight);
        traverse(root, this, new class_4587());
        return this;
    }

    private void traverse(class_630 root, VertexModel model, class_4587 matrixStack) {
        // The push here and the pop at the end keep one part's transform from leaking into its
        // siblings, while children recurse inside the push and so inherit it.
        matrixStack.method_22903();
        root.method_22703(matrixStack);
        for (class_630.class_628 cuboid : root.field_3663) {
            // The top matrix combines this part's transform with those of all its ancestors.
            addCuboid(cuboid, matrixStack.method_23760().method_23761(), model);
        }
        for (class_630 child : root.field_3661.values()) {
            traverse(child, model, matrixStack);
        }
        matrixStack.method_22909();
    }

    private static void addCuboid(class_630.class_628 cuboid, Matrix4f matrix, VertexModel model) {
        Vector3f[] corners = getCorners(cuboid);

        // Copies each corner so the source array stays untouched; mulPosition includes the matrix
        // translation.
        Function<Vector3f, Vector3f> transform = v -> {
            Vector3f out = new Vector3f(v.x, v.y, v.z);
            out.mulPosition(matrix);
            return out;
        };

        Vector3f[] t = new Vector3f[corners.length];
        for (int i = 0; i < corners.length; i++) t[i] = transform.apply(corners[i]);

        // Faces
        // North
        addFace(model, t[0], t[1], t[2], t[3]);
        // South
        addFace(model, t[4], t[5], t[6], t[7]);
        // Bottom
        addFace(model, t[0], t[1], t[5], t[4]);
        // Top
        addFace(model, t[3], t[2], t[6], t[7]);
        // West
        addFace(model, t[0], t[3], t[7], t[4]);
        // East
        addFace(model, t[1], t[2], t[6], t[5]);
    }

    /**
     * Corners 0 to 3 go around the minZ face in order and 4 to 7 repeat that order at maxZ, which
     * is the numbering the face lists in addCuboid rely on.
     */
    private static Vector3f @NonNull [] getCorners(class_630.class_628 cuboid) {
        float minX = cuboid.field_3645;
        float minY = cuboid.field_3644;
        float minZ = cuboid.field_3643;
        float maxX = cuboid.field_3648;
        float maxY = cuboid.field_3647;
        float maxZ = cuboid.field_3646;

        // Corners
        return new Vector3f[]{
                new Vector3f(minX, minY, minZ), // 0
                new Vector3f(maxX, minY, minZ), // 1
                new Vector3f(maxX, maxY, minZ), // 2
                new Vector3f(minX, maxY, minZ), // 3
                new Vector3f(minX, minY, maxZ), // 4
                new Vector3f(maxX, minY, maxZ), // 5
                new Vector3f(maxX, maxY, maxZ), // 6
                new Vector3f(minX, maxY, maxZ) // 7
        };
    }

    /**
     * A face seen edge-on collapses: a bottom face spanning x 0..4, y 0 and z 0..2 becomes the
     * rectangle x 0..4, y 0..0, which has zero height.
     */
    private static void addFace(VertexModel model, Vector3f a, Vector3f b, Vector3f c, Vector3f d) {
        // Determine min and max bounds
        double x1 = Math.min(Math.min(a.x, b.x), Math.min(c.x, d.x));
        double y1 = Math.min(Math.min(a.y, b.y), Math.min(c.y, d.y));
        double x2 = Math.max(Math.max(a.x, b.x), Math.max(c.x, d.x));
        double y2 = Math.max(Math.max(a.y, b.y), Math.max(c.y, d.y));
        model.add(new VertexModel.VertexQuad(x1, y1, x2, y2));
    }

    /**
     * Built from minima and maxima, so x1 <= x2 and y1 <= y2 always hold.
     */
    public record VertexQuad(double x1, double y1, double x2, double y2) {
    }
}
