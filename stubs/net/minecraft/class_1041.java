// Stand-in for Minecraft's Window (intermediary class_1041): plain, not the game.
package net.minecraft;

/** A 1280 by 720 window at GUI scale 3. */
public class class_1041 {
    public long method_4490() {
        return 1L;
    }

    /**
     * Fixed here, matching the game's 1280 / 3 = 426.67 rounded up.
     */
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }

    public int method_4480() {
        return 1280;
    }

    public int method_4507() {
        return 720;
    }
}
