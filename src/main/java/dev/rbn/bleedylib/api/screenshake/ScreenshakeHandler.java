/*
 * Keeps the client's list of active shakes and sums them into one camera strength, and on the
 * server sends shakes to players as payloads. The client adds entries with the three-argument
 * screenshake, ages them in tick and reads the sum in getStrength. The server-side methods only
 * send, so a shake reaches the list when the payload's receiver calls screenshake.
 */
package dev.rbn.bleedylib.api.screenshake;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_12301;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_638;

public class ScreenshakeHandler {

    private static final List<Screenshake> SCREENSHAKE = new ArrayList<>();

    public static void screenshake(int duration, float strength, class_12301 easingType) {
        SCREENSHAKE.add(new Screenshake(duration, strength, easingType));
    }

    public static void tick(class_638 world) {
        // Removal runs before ticking, so a shake that finishes in this tick stays in the list, at
        // value 0, until the next call.
        SCREENSHAKE.removeIf(Screenshake::isFinished);

        for (Screenshake screenshake : SCREENSHAKE) {
            screenshake.tick();
        }
    }

    /**
     * Strengths add, so overlapping shakes stack: two shakes each contributing 2 give 4.
     */
    public static float getStrength(float tickDelta) {
        float total = 0f;

        for (Screenshake shake : SCREENSHAKE) {
            total += shake.getStrength(tickDelta);
        }

        return total;
    }

    /**
     * Only server players get a payload; for any other player nothing happens. The entity id lets
     * the receiving client check that it is the target.
     */
    public static void screenshake(class_1657 player, int duration, float strength, class_12301 easingType) {
        if (player instanceof class_3222 entity) {
            ServerPlayNetworking.send(entity, new ScreenshakePayload(entity.method_5628(), duration, strength, easingType));
        }
    }

    public static void screenshakeAroundPoint(class_1937 world, int duration, float strength, float maxDistance, class_243 point, class_12301 easingType) {
        for (class_1657 player : world.method_18456()) {
            if (player instanceof class_3222 entity) {
                double dist = entity.method_73189().method_1022(point);
                if (dist > maxDistance) continue;

                // Strength falls off linearly with distance: with maxDistance 10, a player 4 away
                // gets strength times 0.6.
                double delta = dist / maxDistance;
                double falloff = 1 - delta;

                float effectiveIntensity = (float) (strength * falloff);

                // Don't send negligible shakes
                if (effectiveIntensity <= 0.001) continue;

                screenshake(entity, duration, effectiveIntensity, easingType);
            }
        }
    }

}
