// Stand-in for Minecraft 1.21.11's ItemGroup (class_1761), made with the items it shows; each is registered.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1761 {
    static final List<class_1761> REGISTRY = new ArrayList<>();
    public final class_2561 displayName;
    private final List<class_1792> entries;
    private Collection<class_1799> field_40859 = List.of();
    private Set<class_1799> field_40860 = Set.of();

    public class_1761(class_2561 displayName, class_1792... entries) {
        this.displayName = displayName;
        this.entries = List.of(entries);
        REGISTRY.add(this);
    }

    /**
     * The display context is ignored; the shown items are always those given at construction.
     */
    public void method_47306(class_8128 displayContext) {
        this.field_40859 = entries.stream().map(class_1792::method_7854).toList();
        this.field_40860 = new LinkedHashSet<>(field_40859);
    }

    public Collection<class_1799> getDisplayStacks() {
        return field_40859;
    }

    public Set<class_1799> getSearchTabStacks() {
        return field_40860;
    }

    /**
     * Matches by item only, unlike Minecraft, which also compares components.
     */
    public boolean contains(class_1799 stack) {
        return field_40860.stream().anyMatch(entry -> entry.method_7909() == stack.method_7909());
    }

    public record class_8128(boolean hasPermissions) { }
}
