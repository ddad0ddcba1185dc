/*
 * Client startup runs the audio and item-group init hooks and attaches three updaters to the end
 * of each client world tick. It binds the screenshake payload to its receiver, and just before
 * translucent world rendering it stores the current view and projection matrices in shared static
 * fields.
 */
package dev.rbn.bleedylib;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.rbn.bleedylib.api.audio.AudioQueue;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.math.RenderStates;
import dev.rbn.bleedylib.api.render.texture.manager.ProceduralTextures;
import dev.rbn.bleedylib.api.screenshake.ScreenshakeHandler;
import dev.rbn.bleedylib.api.screenshake.ScreenshakePayload;
import dev.rbn.bleedylib.examples.AdvancedItemGroups;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_310;

import org.joml.Matrix4f;

public class BleedylibClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        AudioQueue.initialize();
        AdvancedItemGroups.init();
        AdvancedItemGroupManager.init();

        // Fabric events call listeners in registration order, so each world tick advances audio,
        // then procedural textures, then screenshake.
        ClientTickEvents.END_WORLD_TICK.register(AudioQueue::tick);
        ClientTickEvents.END_WORLD_TICK.register(ProceduralTextures::tick);
        ClientTickEvents.END_WORLD_TICK.register(ScreenshakeHandler::tick);

        ClientPlayNetworking.registerGlobalReceiver(ScreenshakePayload.ID, new ScreenshakePayload.Reciever());

        WorldRenderEvents.BEFORE_TRANSLUCENT.register(context -> {
            // The matrix is copied, so later changes to the render system's model-view matrix
            // leave the stored value as it was for this frame.
            RenderStates.VIEW = new Matrix4f(RenderSystem.getModelViewMatrix());
            RenderStates.PROJECTION = new Matrix4f(class_310.method_1551()
                    .field_1773.method_74751(0.0F));
        });
    }
}
