// Stand-in for Minecraft 1.21.11's MinecraftClient (class_310): it starts the loader as it is created, then joins a world and runs ticks and frames when asked.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.loader.impl.launch.Knot;

import org.joml.Quaternionf;

public class class_310 {
    private static class_310 instance;
    public final class_757 field_1773 = new class_757();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_1937 server; // the integrated server's world
    private final class_9779 renderTickCounter = new class_9779();
    private final class_1041 window = new class_1041();
    private final class_1060 textureManager = new class_1060();
    private final class_11697 atlasManager = new class_11697();
    private final class_898 entityRenderManager = new class_898();

    public class_310() {
        instance = this;
        Knot.startClient();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_9779 method_61966() {
        return renderTickCounter;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_11697 method_72703() {
        return atlasManager;
    }

    public class_898 method_1561() {
        return entityRenderManager;
    }

    // The client thread is the caller's
    public void execute(Runnable task) {
        task.run();
    }

    // Joins the integrated server's world; the client player gets its server player's entity id
    public class_3222 joinWorld(class_243 pos) {
        server = new class_1937();
        field_1687 = new class_638();
        class_3222 player = new class_3222(pos);
        player.connection = this;
        server.players.add(player);
        field_1724 = new class_746(pos);
        field_1724.id = player.method_5628();
        return player;
    }

    // One client tick: the sprite animations, then the client world's
    public void tick() {
        atlasManager.tick();
        field_1687.time++;
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(field_1687);
    }

    // One frame: the camera follows the player, then the world's render pass
    public void render(float tickProgress) {
        renderTickCounter.tickProgress = tickProgress;
        class_4184 camera = field_1773.method_19418();
        camera.method_19321(field_1687, field_1724, false, false, tickProgress);
        RenderSystem.getModelViewMatrix().rotation(camera.rotation.conjugate(new Quaternionf()));
        WorldRenderEvents.BEFORE_TRANSLUCENT.invoker().beforeTranslucent(new WorldRenderContext() { });
    }
}
