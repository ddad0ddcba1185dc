// Stand-in for Minecraft 1.21.11's DrawContext (class_332): what it is asked to draw is kept in order, placed by its matrices.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Quaternionf;
import org.joml.Vector2f;
import org.joml.Vector3f;

public class class_332 {
    public final class_310 field_44656;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    public final List<Drawn> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public int method_51421() {
        return field_44656.method_22683().method_4486();
    }

    public int method_51443() {
        return field_44656.method_22683().method_4502();
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", null, x1, y1, x2 - x1, y2 - y1, color);
    }

    /**
     * The pipeline, texture size and u, v are dropped; only the sprite and its screen rectangle
     * are recorded.
     */
    public void method_70846(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        add("sprite", sprite, x, y, width, height, 0);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        add("text", text, x, y, 0, 9, color);
    }

    public void method_65179(class_327 textRenderer, class_5348 text, int x, int y, int width, int color) {
        add("text", text, x, y, width, textRenderer.method_44378(text, width), color);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        add("tooltip", text, x, y, 0, 0, 0);
    }

    public void method_70856(class_10017 state, float scale, Vector3f translation, Quaternionf rotation, Quaternionf overrideCameraAngle, int x1, int y1, int x2, int y2) {
        add("entity", state, x1, y1, x2 - x1, y2 - y1, 0);
    }

    /**
     * Nothing is rendered: each call is only recorded, with its corner mapped through the current
     * matrix while width and height stay unscaled.
     */
    private void add(String kind, Object what, int x, int y, int width, int height, int color) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        drawn.add(new Drawn(kind, what, Math.round(at.x), Math.round(at.y), width, height, color));
    }

    public record Drawn(String kind, Object what, int x, int y, int width, int height, int color) {
        @Override
        public String toString() {
            return kind + " " + what + " at " + x + "," + y + (color == 0 ? "" : " #" + Integer.toHexString(color));
        }
    }
}
