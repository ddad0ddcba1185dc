// Stand-in for Minecraft 1.21.11's MutableText (class_5250): a translatable key and its colour; with no language loaded, the key is its string.
package net.minecraft;

public class class_5250 implements class_2561 {
    public final String key;
    public Integer color;

    class_5250(String key, Integer color) {
        this.key = key;
        this.color = color;
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(key, color);
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_54663(formatting.colorValue);
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String getString() {
        return key;
    }

    @Override
    public String toString() {
        return color == null ? key : key + " #" + Integer.toHexString(color);
    }
}
