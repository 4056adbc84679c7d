// Stand-in for Minecraft's TextRenderer (intermediary class_327): plain, not the game.
package net.minecraft;

import org.joml.Matrix4f;

/** Every glyph is 6 pixels wide and a line 9 high; formatting codes take no room. */
public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return 6 * text.replaceAll("\u00a7.", "").length();
    }

    public int method_27521(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        return method_22942(text.method_30937(), x, y, color, shadow, matrix, vertexConsumers, layerType, backgroundColor, light);
    }

    public int method_22942(class_5481 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        Console.text(text.text(), x, y, color);
        return (int) x + method_1727(text.text().getString());
    }

    public enum class_6415 {
        NORMAL,
        SEE_THROUGH
    }
}
