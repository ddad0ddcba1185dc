/*
 * Tests the screenshake path from the server-side call to the client camera, its range limit and
 * easing codec, and the audio queue. Each test drives the shared Game client by hand, alternating
 * render and tick, so the shake and the queue advance one tick at a time.
 */
package dev.rbn.bleedylib;

import static dev.rbn.bleedylib.Game.CLIENT;
import static dev.rbn.bleedylib.Game.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.rbn.bleedylib.api.audio.AudioQueue;
import dev.rbn.bleedylib.api.audio.SoundSettings;
import dev.rbn.bleedylib.api.screenshake.ScreenshakeHandler;
import dev.rbn.bleedylib.api.screenshake.ScreenshakePayload;

import java.util.List;
import java.util.Set;

import net.minecraft.class_12301;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

class ScreenshakeAndAudioTest {
    @Test
    void shakeSentByTheServerMovesTheCameraUntilItEnds() {
        class_4184 camera = CLIENT.field_1773.method_19418();
        // These are the camera's resting angles; every offset checked below is measured from 30
        // and 10.
        CLIENT.field_1724.yaw = 30;
        CLIENT.field_1724.pitch = 10;
        ScreenshakeHandler.screenshake(Game.PLAYER, 10, 4f, class_12301.method_76358(0.3f, 0f, 0.7f, 1f));
        boolean moved = false;
        // Ten ticks match the duration of 10 passed above. In each frame the camera may stray from
        // rest by at most the current strength, which must stay above zero until the end.
        for (int tick = 0; tick < 10; tick++) {
            CLIENT.render(0.5f);
            float strength = ScreenshakeHandler.getStrength(0.5f);
            assertTrue(strength > 0 && Math.abs(camera.yaw - 30) <= strength && Math.abs(camera.pitch - 10) <= strength);
            // One frame off rest is enough, since a single frame may land exactly on rest by
            // chance.
            moved |= camera.yaw != 30 || camera.pitch != 10;
            CLIENT.tick();
        }
        assertTrue(moved);
        // After the tenth tick the shake has run out, so strength is zero and the camera sits
        // exactly on the player's angles again.
        CLIENT.render(1f);
        assertEquals(0f, ScreenshakeHandler.getStrength(1f));
        assertEquals(List.of(30f, 10f), List.of(camera.yaw, camera.pitch));
        CLIENT.tick();
        assertEquals(0f, ScreenshakeHandler.getStrength(0f));
    }

    @Test
    void shakeReachesOnlyPlayersInRangeAndItsEasingSurvivesTheCodec() {
        class_1937 world = new class_1937();
        // Their distances from the origin are 5, 10 and 50, against a range of 10.
        class_3222 near = new class_3222(new class_243(3, 0, 4)), edge = new class_3222(new class_243(6, 0, 8)), far = new class_3222(new class_243(30, 0, 40));
        world.players.addAll(List.of(near, edge, far));
        ScreenshakeHandler.screenshakeAroundPoint(world, 20, 2f, 10f, new class_243(0, 0, 0), class_12301.field_64285);
        // The player at exactly the range gets nothing, just like the far one.
        assertEquals(List.of(List.of(), List.of()), List.of(edge.sent, far.sent));
        ScreenshakePayload sent = (ScreenshakePayload) near.sent.getFirst();
        // Half the range away halves the strength: 2 × (1 − 5/10) = 1, consistent with a linear
        // falloff.
        assertEquals(1f, sent.strength(), 1e-6);
        assertSame(class_12301.field_64285, sent.easingType());

        // The payload names the id one past Game.PLAYER's method_5628 value. The receiver must
        // ignore it, so strength stays zero.
        new ScreenshakePayload.Reciever().receive(new ScreenshakePayload(Game.PLAYER.method_5628() + 1, 10, 4f, class_12301.field_64278), () -> CLIENT);
        assertEquals(0f, ScreenshakeHandler.getStrength(0f));

        class_9129 buf = new class_9129();
        // another process names in_quad by its place among the registered easings, as this one does
        buf.method_52964(false).method_53002(1);
        assertSame(class_12301.field_64285, ScreenshakePayload.EASING_TYPE_PACKET_CODEC.decode(buf));
        // An index that no easing holds must throw IllegalStateException instead of falling back
        // to a default.
        buf.method_52964(false).method_53002(12345);
        assertThrows(IllegalStateException.class, () -> ScreenshakePayload.EASING_TYPE_PACKET_CODEC.decode(buf));
    }

    @Test
    void queuedSoundsPlayOneATickAndAReplacedOneNever() {
        class_638 world = CLIENT.field_1687;
        class_3414 replaced = new class_3414(id("replaced")), click = new class_3414(id("click")), chime = new class_3414(id("chime"));
        AudioQueue.ui(id("button"), replaced);
        AudioQueue.ui(id("button"), click, 0.5f);
        AudioQueue.play(id("bell"), SoundSettings.create(chime));
        // Cleared after queueing and before the first tick, so only what the ticks play is
        // counted.
        world.sounds.clear();
        CLIENT.tick();
        assertEquals(1, world.sounds.size());
        // Two more ticks rather than one give the replaced sound a turn in which it could play. It
        // must not play, so the count stays at two.
        CLIENT.tick();
        CLIENT.tick();
        assertEquals(2, world.sounds.size());
        // The click keeps the 0.5 from its second ui call and the chime gets 1f. Set.copyOf makes
        // the comparison ignore play order.
        assertEquals(Set.of(new class_638.Played(click, class_3419.field_61058, 0.5f, 1f), new class_638.Played(chime, class_3419.field_61058, 1f, 1f)),
                Set.copyOf(world.sounds));
    }
}
