/*
 * Gives each class_7764 a reference to the animator returned by its method_45818, exposed through
 * SpritesContentsExtension. Code holding the sprite contents can then reach the animator, which
 * the animator mixin makes pausable. The field stays null until method_45818 returns.
 */
package dev.rbn.bleedylib.mixin.section;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

import dev.rbn.bleedylib.api.group.SpritesContentsExtension;

import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7764.class)
public abstract class SpritesContentsMixin implements SpritesContentsExtension {

    @Unique
    private class_7764.class_12298 bleedy$animator = null;

    @Override
    public class_7764.class_12298 bleedy$getAnimator() {
        return this.bleedy$animator;
    }

    @Override
    public void bleedy$setAnimator(class_7764.class_12298 animator) {
        this.bleedy$animator = animator;
    }

    @Inject(
            method = "method_45818",
            at = @At("RETURN")
    )
    private void bleedy$createAnimator(GpuBufferSlice gpuBufferSlice, int animationInfoSize, CallbackInfoReturnable<class_7764.class_12298> cir) {
        // Runs on every return, so a later call replaces the stored animator, including with null
        // if that is what is returned.
        this.bleedy$setAnimator(cir.getReturnValue());
    }

}
