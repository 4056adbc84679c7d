// Stand-in for Minecraft's ArmorFeatureRenderer (intermediary class_970): plain, not the game.
package net.minecraft;

/** Draws the armour in slots 39 to 36 through the equipment renderer; an elytra in the chest slot is left to the elytra renderer. */
public class class_970 {
    private final class_10197 equipmentRenderer;
    private final class_3879 armorModel = new class_3879();

    class_970(class_10197 equipmentRenderer) {
        this.equipmentRenderer = equipmentRenderer;
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 player) {
        for (int slot = 39; slot >= 36; slot--) {
            class_1799 stack = player.method_31548().method_5438(slot);
            class_10192 equippable = stack.method_58694(class_9334.field_54196);
            if (equippable != null && !class_979.isElytra(stack)) {
                class_10186.class_10190 layerType = equippable.comp_3174() == class_1304.field_6172
                        ? class_10186.class_10190.field_54126 : class_10186.class_10190.field_54125;
                armorModel.piece = String.format("armor %d %s", slot, stack.method_7909());
                equipmentRenderer.render(layerType, equippable.comp_3176().orElseThrow(), armorModel, stack, matrices, vertexConsumers, light, null);
            }
        }
    }
}
