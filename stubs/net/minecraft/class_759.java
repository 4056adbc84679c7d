// Stand-in for Minecraft's HeldItemRenderer (intermediary class_759): plain, not the game.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * The items in hand: they lag behind head movement (sway), the one being eaten bobs, and each prints where it is drawn.
 * The main hand holds slot 0, the off hand slot 40.
 */
public class class_759 {
    public void renderItem(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light) {
        float swingProgress = 0.0f; // the stand-in's player never swings
        float pitch = player.method_36455();
        float renderPitch = class_3532.method_16439(tickDelta, player.lastRenderPitch, player.renderPitch);
        float renderYaw = class_3532.method_16439(tickDelta, player.lastRenderYaw, player.renderYaw);
        matrices.method_22907(class_7833.field_40714.rotationDegrees((player.method_36455() - renderPitch) * 0.1f));
        matrices.method_22907(class_7833.field_40716.rotationDegrees((player.method_36454() - renderYaw) * 0.1f));
        // Minecraft interpolates equip progress, but here it stays 0.
        renderFirstPersonItem(player, tickDelta, pitch, class_1268.field_5808, swingProgress, player.method_31548().method_5438(0), 0.0f,
                matrices, vertexConsumers, light);
        renderFirstPersonItem(player, tickDelta, pitch, class_1268.field_5810, 0.0f, player.method_31548().method_5438(40), 0.0f,
                matrices, vertexConsumers, light);
    }

    private void renderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
            class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_1306 arm = hand == class_1268.field_5808 ? class_1306.field_6183 : class_1306.field_6182;
        matrices.method_22903();
        if (!item.method_7960()) {
            // Minecraft does this for whichever hand is eating or drinking.
            if (player.itemUseTicks > 0 && hand == class_1268.field_5808) {
                applyEatOrDrinkTransformation(matrices, tickDelta, arm, item, player);
            }
            Vector3f angles = matrices.peek().getNormalizedRotation(new Quaternionf()).getEulerAnglesXYZ(new Vector3f());
            Vector3f translation = matrices.peek().getTranslation(new Vector3f());
            Console.print(String.format("hand %s sway %.2f %.2f bob %.3f scale %.2f", item.method_7909(),
                    Math.toDegrees(angles.x), Math.toDegrees(angles.y), translation.y, matrices.peek().getScale(new Vector3f()).x));
        }
        matrices.method_22909();
    }

    private void applyEatOrDrinkTransformation(class_4587 matrices, float tickDelta, class_1306 arm, class_1799 stack, class_1657 player) {
        float useTime = player.itemUseTicks - tickDelta + 1.0f;
        // Minecraft bobs only after the first fifth of the use time and also tilts the item toward
        // the mouth.
        matrices.method_46416(0.0f, Math.abs((float) Math.cos(useTime / 4.0f * (float) Math.PI) * 0.1f), 0.0f);
    }
}
