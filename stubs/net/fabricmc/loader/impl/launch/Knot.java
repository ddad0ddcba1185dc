// Stand-in for Fabric Loader: a java agent that applies the mixins named in fabric.mod.json with Sponge Mixin and MixinExtras, and calls the entrypoints when the client starts.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
    private static final List<String> UNTOUCHED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/llamalad7/", "net/fabricmc/loader/impl/launch/");

    /**
     * Fabric Loader launches through its own Knot class loader; this stub runs as a java agent
     * instead, patching each class as the JVM loads it.
     */
    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        PrintStream err = System.err;
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || UNTOUCHED.stream().anyMatch(name::startsWith)) return null;
                try {
                    byte[] transformed = MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    return transformed == bytes ? null : transformed;
                } catch (Throwable t) {
                    // The JVM would swallow it and load the class unpatched
                    t.printStackTrace(err);
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    static JsonObject modJson() {
        try (Reader reader = new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Where the game's start reaches the loader: each main entrypoint, then each client one
    public static void startClient() {
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        // Only plain class names with a no-argument constructor work here, read from the one
        // fabric.mod.json found, and a missing "main" or "client" array fails. Fabric Loader reads
        // every mod's entrypoints, allows either key to be absent and also accepts adapter objects
        // and field or method references.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) Knot.<ModInitializer>create(entrypoint).onInitialize();
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) Knot.<ClientModInitializer>create(entrypoint).onInitializeClient();
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(JsonElement entrypoint) {
        try {
            return (T) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + entrypoint, e);
        }
    }
}
