// Stand-in for Minecraft 1.21.11's EntityRenderer (class_897): the stand-in world is unlit, and the entity casts a shadow.
package net.minecraft;

import java.util.function.Function;

public class class_897<T extends class_1297, S extends class_10017> {
    private final Function<T, S> createRenderState;

    public class_897(Function<T, S> createRenderState) {
        this.createRenderState = createRenderState;
    }

    public S method_62425(T entity, float tickProgress) {
        S state = createRenderState.apply(entity);
        state.field_61820 = 0;
        state.field_61823.add(entity.method_73189());
        return state;
    }
}
