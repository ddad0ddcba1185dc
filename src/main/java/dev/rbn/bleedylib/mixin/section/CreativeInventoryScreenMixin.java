/*
 * Adds section titles to an item's tooltip in class_481.method_51454, just before it calls
 * class_7706.method_47335. For each section that AdvancedItemGroupManager reports for the stack's
 * item, it builds a translation key from the section id. It then inserts the text into the tooltip
 * list, starting at the captured insert index.
 */
package dev.rbn.bleedylib.mixin.section;

import com.llamalad7.mixinextras.sugar.Local;

import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.group.ItemGroupSection;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin {

    @Shadow
    private static class_1761 field_2896;

    @Inject(
            method = "method_51454",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_7706;method_47335()Ljava/util/List;"
            )
    )
    private void dismember$getTooltipFromItem(class_1799 stack, CallbackInfoReturnable<List<class_2561>> cir, @Local(ordinal = 1) List<class_2561> tooltipLines, @Local int insertIndex) {
        List<ItemGroupSection> sections = AdvancedItemGroupManager.getSectionsFromItem(stack.method_7909());

        if (!sections.isEmpty()) {
            for (int index = 0; index < sections.size(); index++) {
                // Example: a section id with namespace ns and path p gives the key
                // itemGroup.ns.p.title.
                class_2561 text = class_2561.method_43471("itemGroup." + sections.get(index).id().method_12836() + "." + sections.get(index).id().method_12832() + ".title");

                // Adding at insertIndex + index keeps the sections in list order. All of them come
                // before the line that was at insertIndex.
                tooltipLines.add(insertIndex + index, text.method_27661().method_27692(class_124.field_1078));
            }
        }
    }

}
