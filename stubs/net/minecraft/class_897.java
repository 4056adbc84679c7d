// Stand-in for Minecraft's EntityRenderer (intermediary class_897): plain, not the game.
package net.minecraft;

/** Draws an entity, a player's armour and elytra, and the name tag of any player but the local one. */
public class class_897<T extends class_1297, S extends class_10017> {
    private final class_10197 equipmentRenderer = new class_10197();
    private final class_970 armorRenderer = new class_970(equipmentRenderer);
    private final class_979 elytraRenderer = new class_979(equipmentRenderer);

    public void updateRenderState(T entity, S state, float tickDelta) {
        state.entity = entity;
        // Minecraft also hides name tags more than 64 blocks from the camera.
        state.displayName = entity instanceof class_1657 && !entity.isLocalPlayer() ? class_2561.method_43470(entity.name()) : null;
    }

    public void render(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        Console.print("entity " + state.entity.name() + " " + matrices.describe() + String.format(" facing %.1f %.1f", state.entity.method_36454(),
                state.entity.method_36455()) + (class_310.method_1551().entityRenderDispatcher.renderShadows ? "" : " no shadow"));
        if (state.entity instanceof class_1657 player) {
            armorRenderer.render(matrices, vertexConsumers, light, player);
            elytraRenderer.render(matrices, vertexConsumers, light, player);
        }
        if (state.displayName != null) {
            renderLabelIfPresent(state, state.displayName, matrices, vertexConsumers, light);
        }
    }

    protected void renderLabelIfPresent(S state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        float x = -textRenderer.method_1727(text.getString()) / 2.0f;
        // Minecraft lifts the label and turns it to the camera, and skips the see-through pass for
        // a sneaking entity.
        textRenderer.method_27521(text, x, 0, 0x20FFFFFF, false, matrices.peek(), vertexConsumers, class_327.class_6415.SEE_THROUGH, 0x40000000, light);
        textRenderer.method_27521(text, x, 0, -1, false, matrices.peek(), vertexConsumers, class_327.class_6415.NORMAL, 0, class_765.method_62226(light, 2));
    }
}
