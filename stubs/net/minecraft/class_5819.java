// Stand-in for Minecraft 1.21.11's Random (class_5819), on java.util.Random.
package net.minecraft;

public interface class_5819 {
    double method_43058();

    static class_5819 method_43047() {
        return new java.util.Random()::nextDouble;
    }
}
