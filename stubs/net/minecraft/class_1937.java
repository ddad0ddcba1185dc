// Stand-in for Minecraft 1.21.11's World (class_1937); as itself, the integrated server's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1657> players = new ArrayList<>();
    long time;

    public List<class_1657> method_18456() {
        return players;
    }

    public long method_75260() {
        return time;
    }

    // No sound on a server world
    public void method_67392(class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
