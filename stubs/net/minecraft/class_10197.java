// Stand-in for Minecraft's EquipmentRenderer (intermediary class_10197): plain, not the game.
package net.minecraft;

/** Draws a piece of equipment as one undyed layer, which the game colours opaque white. */
public class class_10197 {
    private static final class_4588 VERTICES = new class_4588() {};
    private static final int DEFAULT_OVERLAY = 655360;

    /**
     * Asset, stack and texture are ignored; the game draws from them.
     */
    public void render(class_10186.class_10190 layerType, class_5321<?> assetKey, class_3879 model, class_1799 stack,
            class_4587 matrices, class_4597 vertexConsumers, int light, class_2960 texture) {
        int color = -1;
        model.method_62100(matrices, VERTICES, light, DEFAULT_OVERLAY, color);
    }
}
