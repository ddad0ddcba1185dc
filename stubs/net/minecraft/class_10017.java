// Stand-in for Minecraft 1.21.11's EntityRenderState (class_10017).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_10017 {
    public int field_61820 = 15728880;
    public int field_61821;
    public final List<Object> field_61823 = new ArrayList<>();
}
