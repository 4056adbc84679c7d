// Stand-in for Minecraft's ArmorFeatureRenderer (intermediary class_970): plain, not the game.
package net.minecraft;

/** Draws the armour in slots 39 to 36; an elytra in the chest slot is left to the elytra renderer. */
public class class_970 {
    void render(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 player) {
        for (int slot = 39; slot >= 36; slot--) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (!stack.method_7960() && !class_979.isElytra(stack)) {
                renderArmor(matrices, vertexConsumers, stack, slot, light);
            }
        }
    }

    private void renderArmor(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, int slot, int light) {
        renderPiece(matrices, vertexConsumers, stack, slot, light, -1);
    }

    private void renderPiece(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, int slot, int light, int color) {
        Console.print(String.format("armor %d %s #%08X", slot, stack.method_7909(), color));
    }
}
