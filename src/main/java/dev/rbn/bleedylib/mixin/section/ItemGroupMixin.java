/*
 * Replaces the entry building of method_47306 for item groups managed by AdvancedItemGroupManager.
 * When the group matches one of the manager's groups, the manager fills a fresh display list and
 * search set. These become the group's field_40859 and field_40860, and the original method is
 * skipped. Every other group runs the original.
 */
package dev.rbn.bleedylib.mixin.section;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.rbn.bleedylib.api.group.AdvancedItemGroup;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1761.class)
public abstract class ItemGroupMixin {

    @Shadow private Collection<class_1799> field_40859;

    @Shadow private Set<class_1799> field_40860;

    @WrapMethod(
            method = "method_47306"
    )
    private void dismember$updateEntries(class_1761.class_8128 displayContext, Operation<Void> original) {
        class_1761 self = (class_1761) (Object) this;

        for (AdvancedItemGroup group : AdvancedItemGroupManager.GROUPS) {
            if (group.getGroup() == self) {
                // LinkedList and LinkedHashSet keep items in the order processItems supplies them.
                List<class_1799> displayItems = new LinkedList<>();
                Set<class_1799> searchItems = new LinkedHashSet<>();

                AdvancedItemGroupManager.processItems(group, displayItems::add, searchItems::add);

                this.field_40859 = displayItems;
                this.field_40860 = searchItems;

                // Returning here means only the first matching advanced group fills the entries,
                // and the original never runs for that group.
                return;
            }
        }

        original.call(displayContext);
    }

}
