/*
 * At the start of method_2473 on the inner class class_481.class_483, converts the scroll position
 * to a row with the handler's own method_47425. It stores the row in the static
 * AdvancedItemGroupManager.CURRENT_ROW, so the manager holds the row for the latest scroll.
 */
package dev.rbn.bleedylib.mixin.section;

import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;

import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class_483.class)
public abstract class CreativeScreenHandlerMixin {

    @Shadow protected abstract int method_47425(float scroll);

    @Inject(
            method = "method_2473",
            at = @At("HEAD")
    )
    private void dismember$scrollItems(float position, CallbackInfo ci) {
        AdvancedItemGroupManager.CURRENT_ROW = method_47425(position);
    }

}
