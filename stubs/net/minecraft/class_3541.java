// Stand-in for Minecraft 1.21.11's SimplexNoiseSampler (class_3541): made from a random, as the mod makes it; it samples nothing here.
package net.minecraft;

public class class_3541 {
    public class_3541(class_5819 random) {
    }
}
