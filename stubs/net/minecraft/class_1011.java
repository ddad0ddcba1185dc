// Stand-in for Minecraft 1.21.11's NativeImage (class_1011), its pixels kept in an int array.
package net.minecraft;

public class class_1011 {
    private final int width;
    public final int[] pixels;

    public class_1011(class_1012 format, int width, int height, boolean useStb) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    public void method_4305(int x, int y, int color) {
        pixels[y * width + x] = color;
    }

    public enum class_1012 { field_4997 }
}
