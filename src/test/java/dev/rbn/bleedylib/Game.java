package dev.rbn.bleedylib;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

// The client of the tests: started once, as the game starts, and in a world
final class Game {
    static final class_310 CLIENT = new class_310();
    /**
     * Every test shares this one client and player, so state one test leaves behind reaches the
     * next.
     */
    static final class_3222 PLAYER = CLIENT.joinWorld(new class_243(0, 64, 0));

    static class_2960 id(String path) {
        return class_2960.method_60655("test", path);
    }
}
