package dev.rbn.bleedylib.api.render.ui;

import java.util.function.IntPredicate;

/**
 * Different {@link DrawMode}s you can use.
 */
public enum DrawMode {
    /**
     * DASHED plots 0-4, skips 5-9, then repeats; DOTTED plots every eighth point: 0, 8, 16.
     */
    SOLID(i -> true), DASHED(i -> i / 5 % 2 == 0), DOTTED(i -> i % 8 == 0);

    private final IntPredicate plotPoint;

    DrawMode(IntPredicate plotPoint) {
        this.plotPoint = plotPoint;
    }

    /**
     * Final determinant of whether the {@link DrawMode} will "fill in" any point. (Integer position is relative to line)
     *
     * @param p Relative i position.
     * @return Whether to fill a point.
     */
    public boolean shouldPlotPoint(int p) {
        return plotPoint.test(p);
    }
}
