// Stand-in for Minecraft's ElytraFeatureRenderer (intermediary class_979): plain, not the game.
package net.minecraft;

public class class_979 {
    static boolean isElytra(class_1799 stack) {
        return stack.method_7909() == class_1802.get("elytra");
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 player) {
        if (isElytra(player.method_31548().method_5438(38))) {
            renderElytra(matrices, vertexConsumers, light, -1);
        }
    }

    private void renderElytra(class_4587 matrices, class_4597 vertexConsumers, int light, int color) {
        Console.print(String.format("elytra #%08X", color));
    }
}
