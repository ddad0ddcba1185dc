/*
 * Immutable pair of ints used for screen positions; every operation returns a new Int2 and leaves
 * the receiver unchanged.
 */
package dev.rbn.bleedylib.api.math;

import net.minecraft.class_243;

public record Int2(int x, int y) {
    public static Int2 of(class_243 pos) {
        // Casts truncate toward zero, so -0.7 becomes 0, not -1; field_1350 is dropped.
        return new Int2((int) pos.field_1352, (int) pos.field_1351);
    }

    public Int2 add(Int2 v) {
        return new Int2(x + v.x, y + v.y);
    }

    public Int2 add(int x, int y) {
        return add(new Int2(x, y));
    }

    public Int2 sub(Int2 v) {
        return new Int2(x - v.x, y - v.y);
    }

    public Int2 sub(int x, int y) {
        return sub(new Int2(x, y));
    }

    public Int2 clamp(int minx, int maxx, int miny, int maxy) {
        // Each minimum must not exceed its maximum, or Math.clamp throws.
        return new Int2(Math.clamp(x, minx, maxx), Math.clamp(y, miny, maxy));
    }
}
