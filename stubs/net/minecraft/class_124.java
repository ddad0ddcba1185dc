// Stand-in for Minecraft 1.21.11's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1078(0x5555FF), field_1080(0xAAAAAA);

    public final int colorValue;

    class_124(int colorValue) {
        this.colorValue = colorValue;
    }
}
