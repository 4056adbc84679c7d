// Stand-in for Minecraft's ElytraFeatureRenderer (intermediary class_979): plain, not the game.
package net.minecraft;

/** Draws an elytra worn in the chest slot as the wings layer, through the equipment renderer. */
public class class_979 {
    private final class_10197 equipmentRenderer;
    private final class_3879 elytraModel = new class_3879();

    class_979(class_10197 equipmentRenderer) {
        this.equipmentRenderer = equipmentRenderer;
        elytraModel.piece = "elytra";
    }

    static boolean isElytra(class_1799 stack) {
        return stack.method_7909() == class_1802.get("elytra");
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 player) {
        class_1799 stack = player.method_31548().method_5438(38);
        if (isElytra(stack)) {
            equipmentRenderer.render(class_10186.class_10190.field_54127, stack.method_58694(class_9334.field_54196).comp_3176().orElseThrow(),
                    elytraModel, stack, matrices, vertexConsumers, light, null);
        }
    }
}
