// Stand-in for Minecraft 1.21.11's ItemGroups (class_7706).
package net.minecraft;

import java.util.List;

public class class_7706 {
    public static List<class_1761> method_47335() {
        return List.copyOf(class_1761.REGISTRY);
    }
}
