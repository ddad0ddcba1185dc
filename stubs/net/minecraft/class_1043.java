// Stand-in for Minecraft 1.21.11's NativeImageBackedTexture (class_1043); an upload copies the image's pixels.
package net.minecraft;

import java.util.function.Supplier;

public class class_1043 extends class_1044 {
    private final class_1011 image;
    public int[] uploaded;

    public class_1043(Supplier<String> nameSupplier, class_1011 image) {
        this.image = image;
        method_4524();
    }

    public void method_4524() {
        uploaded = image.pixels.clone();
    }
}
