// Stand-in for Minecraft's HeldItemRenderer (intermediary class_759): plain, not the game.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** The item in hand: it lags behind head movement (sway), bobs while eaten, and prints where it is drawn. */
public class class_759 {
    private float lastPitch;
    private float lastYaw;

    public void renderItem(float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_746 player, int light) {
        float swayPitch = (player.method_36455() - lastPitch) * 0.1f;
        float swayYaw = (player.method_36454() - lastYaw) * 0.1f;
        lastPitch += (player.method_36455() - lastPitch) * 0.5f;
        lastYaw += (player.method_36454() - lastYaw) * 0.5f;
        matrices.method_22903();
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(swayPitch), (float) Math.toRadians(swayYaw), 0.0f));
        renderFirstPersonItem(player, tickDelta, player.method_31548().method_5438(0), matrices, vertexConsumers, light);
        matrices.method_22909();
    }

    private void renderFirstPersonItem(class_746 player, float tickDelta, class_1799 item, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (item.method_7960()) {
            return;
        }
        matrices.method_22903();
        if (player.itemUseTicks > 0) {
            applyEatOrDrinkTransformation(matrices, tickDelta, player);
        }
        Vector3f angles = matrices.peek().getNormalizedRotation(new Quaternionf()).getEulerAnglesXYZ(new Vector3f());
        Vector3f translation = matrices.peek().getTranslation(new Vector3f());
        Console.print(String.format("hand %s sway %.2f %.2f bob %.3f scale %.2f", item.method_7909(),
                Math.toDegrees(angles.x), Math.toDegrees(angles.y), translation.y, matrices.peek().getScale(new Vector3f()).x));
        matrices.method_22909();
    }

    private void applyEatOrDrinkTransformation(class_4587 matrices, float tickDelta, class_746 player) {
        float useTime = player.itemUseTicks - tickDelta + 1.0f;
        matrices.method_46416(0.0f, Math.abs((float) Math.cos(useTime / 4.0f * (float) Math.PI) * 0.1f), 0.0f);
    }
}
