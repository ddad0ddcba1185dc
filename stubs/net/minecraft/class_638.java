// Stand-in for Minecraft 1.21.11's ClientWorld (class_638): the sounds it plays are kept, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<Played> sounds = new ArrayList<>();

    @Override
    public void method_67392(class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Played(sound, category, volume, pitch));
    }

    public record Played(class_3414 sound, class_3419 category, float volume, float pitch) { }
}
