// Stand-in for Minecraft 1.21.11's TexturedRenderLayers (class_4722).
package net.minecraft;

public class class_4722 {
    public static final class_2960 field_61757 = class_2960.method_60655("minecraft", "textures/atlas/gui.png");
}
