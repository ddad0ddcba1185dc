// Stand-in for Minecraft 1.21.11's Camera (class_4184): it follows the focused entity's position, yaw and pitch.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    public float yaw, pitch;
    public final Quaternionf rotation = new Quaternionf();
    private class_243 pos = new class_243(0, 0, 0);

    /**
     * The thirdPerson, inverseView and tickProgress arguments are ignored; Minecraft uses them for
     * third-person offset and interpolation.
     */
    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickProgress) {
        this.method_19325(focusedEntity.yaw, focusedEntity.pitch);
        this.pos = focusedEntity.method_73189();
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.rotation.rotationYXZ((float) Math.PI - yaw * 0.017453292F, -pitch * 0.017453292F, 0.0F);
    }

    public class_243 method_71156() {
        return pos;
    }
}
