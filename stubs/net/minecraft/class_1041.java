// Stand-in for Minecraft 1.21.11's Window (class_1041): a 1281x720 window at GUI scale 3.
package net.minecraft;

public class class_1041 {
    private final int scaledWidth = 427, scaledHeight = 240;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
