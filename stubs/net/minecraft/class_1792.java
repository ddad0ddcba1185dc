// Stand-in for Minecraft 1.21.11's Item (class_1792), made with its identifier.
package net.minecraft;

public class class_1792 {
    private final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public String method_7876() {
        return "item." + id.method_12836() + "." + id.method_12832();
    }
}
