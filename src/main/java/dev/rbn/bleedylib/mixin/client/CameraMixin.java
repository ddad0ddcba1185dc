/*
 * Wraps the camera's call to method_19325 inside method_19321 so each update can add a random yaw
 * and pitch offset scaled by the summed screenshake strength. It reads the partial tick from the
 * client so the strength is interpolated between ticks. When there is no shake or no player, it
 * passes the angles through unchanged.
 */
package dev.rbn.bleedylib.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.rbn.bleedylib.api.screenshake.ScreenshakeHandler;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @WrapOperation(
            method = "method_19321",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4184;method_19325(FF)V"
            )
    )
    private void update$applyScreenshake(class_4184 instance, float yaw, float pitch, Operation<Void> original) {
        class_310 mc = class_310.method_1551();
        class_746 clientPlayer = mc.field_1724;
        float tickDelta = mc.method_61966().method_60637(false);
        double intensity = ScreenshakeHandler.getStrength(tickDelta);

        // Below 0.001 the offset would not be visible, so the call passes through unchanged.
        if (intensity > 0.001f && clientPlayer != null) {
            // Each offset is (r * 2 - 1) * intensity: with intensity 3 and r 0.75, it adds 1.5.
            float yawShake = (float) ((clientPlayer.method_59922().method_43058() * 2.0 - 1.0) * intensity);
            float pitchShake = (float) ((clientPlayer.method_59922().method_43058() * 2.0 - 1.0) * intensity);
            original.call(instance, yaw + yawShake, pitch + pitchShake);
            return;
        }

        original.call(instance, yaw, pitch);
    }

}
