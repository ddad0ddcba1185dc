/*
 * Screen-space drawing helpers. A line is rasterised as small filled squares stepped one unit at a
 * time along its direction. Wrapped text is drawn and its method_44378 result returned so callers
 * can stack blocks. An item is drawn through a temporary entity's render state.
 */
package dev.rbn.bleedylib.api.render.ui;

import dev.rbn.bleedylib.api.math.Int2;

import net.minecraft.class_10039;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface Draw {
    static void line(class_332 ctx, Int2 a, Int2 b, int color, int thickness, DrawMode drawMode) {
        // Compares references only; equal but distinct points continue, and the loop then runs
        // zero times because the length is 0.
        if (a == b) return;

        int maxWidth = ctx.method_51421();
        int maxHeight = ctx.method_51443();
        // Endpoints are clamped separately to the context bounds, so an off-screen endpoint moves
        // onto the edge and the slope can change.
        a = a.clamp(0, maxWidth, 0, maxHeight);
        b = b.clamp(0, maxWidth, 0, maxHeight);
        final var a3d = new class_243(a.x(), a.y(), 0);
        final var b3d = new class_243(b.x(), b.y(), 0);

        class_243 dir = b3d.method_1020(a3d);
        double length = dir.method_1033();
        dir = dir.method_1029();
        // Steps one unit at a time: from (0,0) to (3,4) the length is 5, so i = 0..4 are plotted
        // and b itself is not.
        for (double i = 0; i < length; i++) {
            // The step index drives the pattern; DASHED plots i = 0..4, skips 5..9, and so on.
            if (drawMode.shouldPlotPoint((int) i)) {
                Int2 point = Int2.of(a3d.method_1019(dir.method_1021(i)));
                // Fills from point-(t-1) to point+t, a square of side 2t-1, so thickness 1 gives a
                // single pixel.
                ctx.method_25294(
                        point.x() - (thickness - 1),
                        point.y() - (thickness - 1),
                        point.x() + thickness,
                        point.y() + thickness,
                        color
                );
            }
        }
    }

    static int wrappedText(
            class_332 drawContext,
            class_327 textRenderer,
            class_2561 text,
            Int2 pos,
            int yOffset,
            int width,
            int color
    ) {
        // yOffset is added only to y, so callers can pass the running total of earlier returned
        // values to place blocks one under another.
        drawContext.method_65179(
                textRenderer,
                text,
                pos.x(),
                pos.y() + yOffset,
                width,
                color
        );
        return textRenderer.method_44378(text, width);
    }

    static void drawItemEntity(class_332 context, class_1937 world, class_1799 stack, Int2 itemPos, float yaw, float scale) {
        // Placed at the origin only to obtain a render state; it is never added to the world.
        class_1542 itemEntity = new class_1542(world, 0, 0, 0, stack);
        class_898 entityRenderManager = context.field_44656.method_1561();
        class_897<? super class_1542, ?> entityRenderer = entityRenderManager.method_3953(itemEntity);
        class_10039 renderState = (class_10039) entityRenderer.method_62425(itemEntity, 1F);

        renderState.field_61820 = 15728880;
        renderState.field_61823.clear();
        renderState.field_61821 = 0;
        renderState.field_53435 = 0;

        // Drawn into the box from itemPos to itemPos + (40, 100). Scale multiplies the size 100
        // and sets the vertical offset (1 - scale) * -0.25, so 0.5 gives -0.125. Yaw is added to a
        // fixed 45 degrees.
        context.method_70856(
                renderState,
                100f * scale,
                new Vector3f(0, (1.0f - scale) * -0.25f, 0),
                new Quaternionf().rotationXYZ((float) Math.toRadians(-157.5f), (float) Math.toRadians(45.0f + yaw), 0),
                class_7833.field_40716.rotationDegrees(0.0f),
                itemPos.x(),
                itemPos.y(),
                itemPos.x() + 40,
                itemPos.y() + 100
        );
    }
}
