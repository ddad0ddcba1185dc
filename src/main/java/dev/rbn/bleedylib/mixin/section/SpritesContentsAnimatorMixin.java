/*
 * Lets an animator of class_7764 be paused. It adds a playing flag, true by default, exposed
 * through AnimatorExtension. It also wraps the write to field_64236 inside method_76307, so the
 * write is skipped while the flag is false and the field keeps its last value.
 */
package dev.rbn.bleedylib.mixin.section;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.rbn.bleedylib.api.group.AnimatorExtension;

import net.minecraft.class_7764;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_7764.class_12298.class)
public abstract class SpritesContentsAnimatorMixin implements AnimatorExtension {

    @Unique
    private boolean bleedy$isPlaying = true;

    @WrapOperation(
            method = "method_76307",
            at = @At(
                    value = "FIELD",
                    opcode = Opcodes.PUTFIELD,
                    target = "Lnet/minecraft/class_7764$class_12298;field_64236:I"
            )
    )
    private void bleedy$setFrame(class_7764.class_12298 instance, int value, Operation<Void> original) {
        // When paused, the write is dropped entirely, so the new value is lost rather than applied
        // later.
        if (this.bleedy$isPlaying()) {
            original.call(instance, value);
        }
    }

    @Override
    public void bleedy$setPlaying(boolean value) {
        this.bleedy$isPlaying = value;
    }

    @Override
    public boolean bleedy$isPlaying() {
        return this.bleedy$isPlaying;
    }

}
