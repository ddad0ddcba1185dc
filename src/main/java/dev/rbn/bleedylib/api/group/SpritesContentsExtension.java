/*
 * Animator accessor that the manager casts to so it can toggle playback.
 */
package dev.rbn.bleedylib.api.group;

import net.minecraft.class_7764;

public interface SpritesContentsExtension {

    class_7764.class_12298 bleedy$getAnimator();

    void bleedy$setAnimator(class_7764.class_12298 animator);
}
