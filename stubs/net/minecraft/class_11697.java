// Stand-in for Minecraft 1.21.11's AtlasManager (class_11697), for the GUI atlas: it stitches sprites and ticks their animations.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_11697 {
    private final Map<class_2960, class_1058> sprites = new HashMap<>();
    private final List<class_7764.class_12298> animators = new ArrayList<>();

    // Stitches a sprite of the given number of animation frames, as a resource pack's texture and .mcmeta would
    public void stitch(class_2960 texture, int frames) {
        class_1058 sprite = new class_1058(new class_7764(frames));
        class_7764.class_12298 animator = sprite.method_45851().method_45818(null, 0);
        if (animator != null) animators.add(animator);
        sprites.put(texture, sprite);
    }

    public class_1058 method_73030(class_4730 id) {
        return sprites.get(id.texture());
    }

    public void tick() {
        animators.forEach(class_7764.class_12298::method_76307);
    }
}
