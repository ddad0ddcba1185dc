/*
 * Global list of procedural textures; tick updates each of them once, in insertion order.
 */
package dev.rbn.bleedylib.api.render.texture.manager;

import dev.rbn.bleedylib.api.render.texture.sampler.TextureSampler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_638;

public class ProceduralTextures {
    public static final List<ProceduralTexture> TEXTURES = new ArrayList<>();

    public static void tick(class_638 clientWorld) {
        for (ProceduralTexture t : TEXTURES) t.update();
    }

    /**
     * Duplicates are not checked, so a texture registered twice is updated twice per tick.
     */
    public static void register(ProceduralTexture texture) {
        TEXTURES.add(texture);
    }

    /**
     * Same as register, but builds the texture from the sampler and id.
     */
    public static void createAndRegister(TextureSampler sampler, class_2960 id) {
        TEXTURES.add(new ProceduralTexture(sampler, id));
    }
}
