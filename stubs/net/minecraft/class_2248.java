// Stand-in for Minecraft 1.21.11's Block (class_2248), made with its identifier.
package net.minecraft;

public class class_2248 {
    private final class_2960 id;

    public class_2248(class_2960 id) {
        this.id = id;
    }

    public String method_63499() {
        return "block." + id.method_12836() + "." + id.method_12832();
    }
}
