/*
 * Defines the network message that carries a shake from server to client, and its wire format. The
 * payload holds the target entity id, duration, strength and easing. PACKET_CODEC writes them in
 * that order, with the easing written by a hand-made codec. On the client, Reciever queues the
 * work on the client thread and starts the shake only when the local player's id matches.
 */
package dev.rbn.bleedylib.api.screenshake;

import dev.rbn.bleedylib.Bleedylib;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_12301;
import net.minecraft.class_2960;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ScreenshakePayload(int id, int duration, float strength, class_12301 easingType) implements class_8710 {
    public static final class_2960 IDENTIFIER = class_2960.method_60655(Bleedylib.MOD_ID, "screenshake");
    public static final class_8710.class_9154<ScreenshakePayload> ID = new class_8710.class_9154<>(IDENTIFIER);
    /**
     * The easing goes out as a boolean flag, then either four floats for a bezier curve or an int
     * position in the registry's iteration order. That position only round-trips when both sides
     * iterate the same entries in the same order.
     */
    public static final class_9139<class_9129, class_12301> EASING_TYPE_PACKET_CODEC = new class_9139<>() {
        @Override
        public class_12301 decode(class_9129 buf) {
            boolean isBezier = buf.readBoolean();

            if (isBezier) {
                float x1 = buf.readFloat();
                float y1 = buf.readFloat();
                float x2 = buf.readFloat();
                float y2 = buf.readFloat();

                return class_12301.method_76358(x1, y1, x2, y2);
            }

            // Walks the entries counting positions: index 2 returns the third entry, and an index
            // past the end reaches the throw.
            int index = buf.readInt();
            int i = 0;

            for (class_12301 easing : class_12301.field_64275.method_74010()) {
                if (i++ == index)
                    return easing;
            }

            throw new IllegalStateException("Unknown easing index: " + index);
        }

        @Override
        public void encode(class_9129 buf, class_12301 value) {
            // Bezier easings are sent as their control points rather than a position, so decode
            // rebuilds them with method_76358.
            if (value instanceof class_12301.class_12302 bezier) {
                buf.method_52964(true);

                class_12301.class_12304 controlPoints = bezier.field_64303;

                buf.method_52941(controlPoints.comp_5198());
                buf.method_52941(controlPoints.comp_5199());
                buf.method_52941(controlPoints.comp_5200());
                buf.method_52941(controlPoints.comp_5201());

                return;
            }

            buf.method_52964(false);

            int index = 0;

            // The comparison is by identity, so the value must be the registered instance itself
            // or encoding throws.
            for (class_12301 entry : class_12301.field_64275.method_74010()) {
                if (entry == value) {
                    buf.method_53002(index);
                    return;
                }
                index++;
            }

            throw new IllegalStateException("Unknown easing type: " + value);
        }
    };
    /**
     * Codec order fixes the wire order of id, duration, strength, easing, and the constructor
     * receives them back in that same order.
     */
    public static final class_9139<class_9129, ScreenshakePayload> PACKET_CODEC = class_9139.method_56905(
            class_9135.field_49675,
            ScreenshakePayload::id,

            class_9135.field_49675,
            ScreenshakePayload::duration,

            class_9135.field_48552,
            ScreenshakePayload::strength,

            EASING_TYPE_PACKET_CODEC,
            ScreenshakePayload::easingType,

            ScreenshakePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Reciever implements ClientPlayNetworking.PlayPayloadHandler<ScreenshakePayload> {

        @Override
        public void receive(ScreenshakePayload screenshakePayload, ClientPlayNetworking.Context context) {
            // The shake list is not synchronized, so the work goes to the client's executor before
            // touching the player or the list.
            context.client().execute(() -> {
                class_746 player = context.client().field_1724;

                // Skips when there is no local player or when the id belongs to another entity.
                if (player != null && player.method_5628() == screenshakePayload.id()) {
                    ScreenshakeHandler.screenshake(
                            screenshakePayload.duration(),
                            screenshakePayload.strength(),
                            screenshakePayload.easingType()
                    );
                }
            });
        }

    }

}
