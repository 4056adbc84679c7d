// Stand-in for Minecraft's InGameOverlayRenderer (intermediary class_4603): plain, not the game.
package net.minecraft;

public final class class_4603 {
    private class_4603() {}

    static void renderOverlays(class_310 client, class_4587 matrices, class_4597 vertexConsumers) {
        // Fire only, unlike the game.
        if (client.field_1724.onFire) {
            renderFireOverlay(matrices, vertexConsumers);
        }
    }

    private static void renderFireOverlay(class_4587 matrices, class_4597 vertexConsumers) {
        Console.print("overlay fire");
    }
}
