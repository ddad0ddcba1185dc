// Stand-in for Minecraft 1.21.11's SpriteContents (class_7764): a sprite of one or more animation frames, one tick each.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class class_7764 {
    private final int frameCount;

    public class_7764(int frameCount) {
        this.frameCount = frameCount;
    }

    public class_12298 method_45818(GpuBufferSlice bufferSlice, int animationInfoSize) {
        return frameCount > 1 ? new class_12298(frameCount) : null;
    }

    public static class class_12298 {
        private final int frames;
        public int field_64236;

        class_12298(int frames) {
            this.frames = frames;
        }

        public void method_76307() {
            this.field_64236 = (this.field_64236 + 1) % frames;
        }
    }
}
