/*
 * Renders one frame of the shared client and checks that the mod's setup took effect. Its payload
 * codec and receiver are registered, three end-of-tick listeners are added, and the frame stored
 * the view and projection matrices in RenderStates. Exactly the listed mixins were merged into the
 * scanned Minecraft classes.
 */
package dev.rbn.bleedylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.rbn.bleedylib.api.math.RenderStates;
import dev.rbn.bleedylib.api.screenshake.ScreenshakePayload;

import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_4184;
import net.minecraft.class_481;
import net.minecraft.class_7764;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadingTest {
    @Test
    void clientStartAppliesEveryMixinAndCallsBothEntrypoints() {
        // Cleared first so that the equality below can only pass if this render stored the matrix,
        // not a value left by an earlier test.
        RenderStates.VIEW = null;
        Game.CLIENT.render(0);
        assertSame(ScreenshakePayload.PACKET_CODEC, PayloadTypeRegistry.playS2C().get(ScreenshakePayload.ID));
        // This is an exact count on the shared static event, so any added or dropped listener
        // registration fails it.
        assertEquals(3, ClientTickEvents.END_WORLD_TICK.listeners.size());
        assertInstanceOf(ScreenshakePayload.Reciever.class, ClientPlayNetworking.RECEIVERS.get(ScreenshakePayload.ID));
        assertEquals(RenderSystem.getModelViewMatrix(), RenderStates.VIEW);
        assertEquals(Game.CLIENT.field_1773.method_74751(0), RenderStates.PROJECTION);

        // A TreeSet sorts the names, so the string below does not depend on reflection order. It
        // also folds a mixin that merges several methods into one class into a single entry.
        Set<String> merged = new TreeSet<>();
        // The superclass of class_481 is listed on its own because getDeclaredMethods returns only
        // a class's own methods, not inherited ones.
        Stream.of(class_4184.class, class_481.class.getSuperclass(), class_481.class, class_481.class_483.class, class_1761.class, class_7764.class, class_7764.class_12298.class)
                .flatMap(target -> Stream.of(target.getDeclaredMethods())).filter(method -> method.isAnnotationPresent(MixinMerged.class))
                .forEach(method -> merged.add(method.getAnnotation(MixinMerged.class).mixin().replace("dev.rbn.bleedylib.mixin.", "")));
        // Only the seven classes scanned above are covered, so a mixin on any other target needs
        // that list extended before it can appear here.
        assertEquals("[client.CameraMixin, section.CreativeInventoryScreenAccessor, section.CreativeInventoryScreenMixin, section.CreativeScreenHandlerMixin, "
                + "section.HandledScreenMixin, section.ItemGroupMixin, section.SpritesContentsAnimatorMixin, section.SpritesContentsMixin]", merged.toString());
    }
}
