// Stand-in for Minecraft 1.21.11's Entity (class_1297).
package net.minecraft;

public class class_1297 {
    private static int lastId;
    /**
     * This counter is not atomic, unlike Minecraft's.
     */
    public int id = ++lastId;
    public class_243 pos;
    public float yaw, pitch;
    private final class_5819 random = class_5819.method_43047();

    public class_1297(class_243 pos) {
        this.pos = pos;
    }

    public int method_5628() {
        return id;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_243 method_73189() {
        return pos;
    }
}
