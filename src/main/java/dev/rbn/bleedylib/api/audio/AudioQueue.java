/*
 * Keeps pending client sounds in a static map keyed by identifier and plays them one per client
 * world tick. The ui overloads fill in category field_61058 and default volume and pitch to 1.
 */
package dev.rbn.bleedylib.api.audio;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;

public interface AudioQueue {

    /**
     * Queuing an identifier that is already present replaces its settings, so duplicates collapse
     * into one sound. HashMap iteration order, not insertion order, decides which entry plays
     * next.
     */
    Map<class_2960, SoundSettings> QUEUE = new HashMap<>();

    static void initialize() {}

    static void play(class_2960 identifier, SoundSettings soundSettings) {
        QUEUE.put(identifier, soundSettings);
    }

    static void ui(class_2960 identifier, class_3414 event, float volume, float pitch) {
        play(identifier, SoundSettings.create(event, class_3419.field_61058, volume, pitch));
    }

    static void ui(class_2960 identifier, class_3414 event, float volume) {
        ui(identifier, event, volume, 1f);
    }

    static void ui(class_2960 identifier, class_3414 event) {
        ui(identifier, event, 1f);
    }

    // Plays at most one queued sound per tick
    static void tick(class_638 clientWorld) {
        if(QUEUE.isEmpty()) return;

        Map.Entry<class_2960, SoundSettings> entry = QUEUE.entrySet().stream().findFirst().get();
        entry.getValue().playClient(clientWorld);
        QUEUE.remove(entry.getKey());
    }
}
