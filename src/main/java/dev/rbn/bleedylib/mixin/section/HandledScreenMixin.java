/*
 * Draws banners for advanced item groups on class_481 screens. Within class_465.method_25394, just
 * before it calls method_71083, it asks AdvancedItemGroupManager to render banners for each
 * registered advanced group that wraps the screen's selected group.
 */
package dev.rbn.bleedylib.mixin.section;

import dev.rbn.bleedylib.api.group.AdvancedItemGroup;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;

import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    @Inject(
            method = "method_25394",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_465;method_71083(Lnet/minecraft/class_332;II)V"
            )
    )
    private void bleedy$beforeHeldItems(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        // The mixin applies to every class_465, so this check limits the work to class_481
        // screens.
        if ((Object) this instanceof class_481 screen) {
            for (AdvancedItemGroup group : AdvancedItemGroupManager.GROUPS) {
                // The match is by identity; if several advanced groups wrap the selected group,
                // each one renders its banners.
                if (group.getGroup() == screen.getSelectedItemGroup()) {
                    AdvancedItemGroupManager.renderBanners(group, screen, context, mouseX, mouseY);
                }
            }
        }
    }

}
