// Stand-in for Minecraft 1.21.11's ItemEntityRenderState (class_10039).
package net.minecraft;

public class class_10039 extends class_10017 {
    public float field_53435;
    public class_1799 stack;
}
