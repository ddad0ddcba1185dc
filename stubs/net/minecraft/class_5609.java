// Stand-in for Minecraft 1.21.11's ModelData (class_5609).
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(0, 0, 0, 0, 0, 0);

    public class_5610 method_32111() {
        return root;
    }
}
