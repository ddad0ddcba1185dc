/*
 * Base for per-pixel predicates: subclasses decide, for a pixel and a time, whether to paint
 * color. The size and color are fixed at construction.
 */
package dev.rbn.bleedylib.api.render.texture.sampler;

import net.minecraft.class_3541;
import net.minecraft.class_5819;

public abstract class TextureSampler {
    public final int width;
    public final int height;
    /**
     * Read as ARGB; ProceduralTexture reorders it before writing.
     */
    public final int color;
    /**
     * Package-private, so only subclasses in this package can read it.
     */
    final float scale;
    protected final class_3541 sampler;

    public TextureSampler(int width, int height, int color, float scale) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.scale = scale;
        sampler = new class_3541(class_5819.method_43047());
    }

    public abstract boolean sample(int x, int y, float time);
}
