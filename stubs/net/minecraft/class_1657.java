// Stand-in for Minecraft 1.21.11's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    protected class_1657(class_243 pos) {
        super(pos);
    }
}
