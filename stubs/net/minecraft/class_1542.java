// Stand-in for Minecraft 1.21.11's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(new class_243(x, y, z));
        this.stack = stack;
    }
}
