/*
 * Repaints a CPU-side image on each update from a TextureSampler and publishes it under an id. The
 * image is allocated once at the sampler's size, and every pixel is set to either the sampler's
 * color or full transparency. The first bind registers a GPU texture that wraps the image, and
 * later binds refresh it.
 */
package dev.rbn.bleedylib.api.render.texture.manager;

import dev.rbn.bleedylib.api.render.texture.sampler.TextureSampler;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ProceduralTexture {
    private final TextureSampler sampler;
    private final class_310 client;
    /**
     * Null until the first update call; created lazily there.
     */
    private class_1011 texture;
    private class_1043 gpuTexture;
    private final class_2960 id;

    public ProceduralTexture(TextureSampler sampler, class_2960 id) {
        this.sampler = sampler;
        this.client = class_310.method_1551();
        this.id = id;
    }

    public void update() {
        float time = 0;
        if (client.field_1687 != null)
            time = client.field_1687.method_75260() % 24000 + client.method_61966().method_60637(false);
        int w = sampler.width, h = sampler.height;
        // Allocated once only, which is enough because the sampler's width and height are final.
        if (texture == null) texture = new class_1011(class_1011.class_1012.field_4997, w, h, false);
        setColors(w, h, time);
        bind();
    }

    private void setColors(int w, int h, float time) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // Every pixel is written on each pass, so nothing from the previous frame
                // survives.
                if (sampler.sample(x, y, time)) {
                    texture.method_4305(x, y, toAbgr(sampler.color));
                } else texture.method_4305(x, y, 0x00000000);
            }
        }
    }

    private void bind() {
        if (gpuTexture == null) {
            // Registered with the client's texture manager only once; it holds the same image
            // object that setColors keeps rewriting.
            gpuTexture = new class_1043(id::method_12832, texture);
            client.method_1531().method_4616(id, gpuTexture);
        } else {
            gpuTexture.method_4524();
        }
    }

    /**
     * Swaps the red and blue bytes: 0xFF112233 becomes 0xFF332211.
     */
    private int toAbgr(int argb) {
        int a = (argb >> 24) & 0xFF;
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = (argb) & 0xFF;
        return (a << 24) | (b << 16) | (g << 8) | r;
    }

    /**
     * Returns null before the first update.
     */
    public class_1011 getTexture() {
        return texture;
    }

    public class_1043 getGpuTexture() {
        return gpuTexture;
    }
}
