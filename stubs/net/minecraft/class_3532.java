// Stand-in for Minecraft's MathHelper (intermediary class_3532): plain, not the game.
package net.minecraft;

import java.awt.Color;

public final class class_3532 {
    private class_3532() {}

    public static int method_15369(float hue, float saturation, float value) {
        return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
