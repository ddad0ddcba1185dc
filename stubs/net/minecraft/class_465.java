// Stand-in for Minecraft 1.21.11's HandledScreen (class_465).
package net.minecraft;

import java.util.List;

public abstract class class_465<T extends class_1703> {
    protected int field_2776, field_2800;
    protected final T handler;

    protected class_465(T handler) {
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.method_71083(context, mouseX, mouseY);
    }

    // The carried stack is drawn here; no item renderer in this stand-in
    protected void method_71083(class_332 context, int mouseX, int mouseY) {
    }

    public List<class_2561> method_51454(class_1799 stack) {
        return List.of(class_2561.method_43471(stack.method_7909().method_7876()));
    }
}
