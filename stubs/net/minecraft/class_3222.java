// Stand-in for Minecraft 1.21.11's ServerPlayerEntity (class_3222): the payloads sent through its connection are kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public class_310 connection;
    public final List<class_8710> sent = new ArrayList<>();

    public class_3222(class_243 pos) {
        super(pos);
    }
}
