// Stand-in for Minecraft 1.21.11's EntityRenderManager (class_898), with the item entity's renderer.
package net.minecraft;

public class class_898 {
    private final class_897<class_1542, class_10039> itemRenderer = new class_897<>(entity -> {
        class_10039 state = new class_10039();
        state.stack = entity.stack;
        return state;
    });

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) {
        // Only item entities get a renderer here, and any other entity throws; the real manager
        // looks the renderer up by entity type.
        if (entity instanceof class_1542) return (class_897<? super T, ?>) (class_897<?, ?>) itemRenderer;
        throw new IllegalArgumentException("No renderer for " + entity);
    }
}
