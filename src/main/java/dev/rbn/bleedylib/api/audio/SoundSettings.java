/*
 * Bundles a sound event, category, volume and pitch, and plays the bundle on a given world. Each
 * shorter create overload fills one default, so create(event) equals create(event, field_61058,
 * 1f, 1f).
 */
package dev.rbn.bleedylib.api.audio;

import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public record SoundSettings(class_3414 event, class_3419 category, float volume, float pitch) {

    public static SoundSettings create(class_3414 event, class_3419 category, float volume, float pitch) {
        return new SoundSettings(event, category, volume, pitch);
    }

    public static SoundSettings create(class_3414 event, class_3419 category, float volume) {
        return create(event, category, volume, 1f);
    }

    public static SoundSettings create(class_3414 event, class_3419 category) {
        return create(event, category, 1f);
    }

    public static SoundSettings create(class_3414 event) {
        return create(event, class_3419.field_61058);
    }

    public void playClient(class_1937 world) {
        world.method_67392(event, category, volume, pitch);
    }
}
