// Stand-in for Minecraft's GameRenderer (intermediary class_757): plain, not the game.
package net.minecraft;

import org.joml.Matrix4f;

/** Draws the world (camera, projection, entities), the hand and its overlays, and the floating item. */
public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_759 heldItemRenderer = new class_759();
    private final class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
    private float field_4005 = 1.0f;
    private float field_3988;
    private float field_4004;
    private class_1799 floatingItem;
    private int floatingItemTicks;

    class_757(class_310 client) {
        this.client = client;
    }

    /**
     * Fixed here, while in Minecraft the far plane follows the render distance.
     */
    public float method_32796() {
        return 768.0f;
    }

    public void showFloatingItem(class_1799 floatingItem) {
        this.floatingItem = floatingItem;
        this.floatingItemTicks = 40;
    }

    public Matrix4f getBasicProjectionMatrix(float fovDegrees) {
        Matrix4f matrix4f = new Matrix4f();
        if (field_4005 != 1.0f) {
            matrix4f.translate(field_3988, -field_4004, 0.0f);
            matrix4f.scale(field_4005, field_4005, 1.0f);
        }
        return matrix4f.perspective(fovDegrees * 0.017453292f,
                (float) client.method_22683().method_4480() / client.method_22683().method_4507(), 0.05f, method_32796());
    }

    private static float aspect(Matrix4f projection) {
        return projection.m11() / projection.m00();
    }

    void tick() {
        if (floatingItemTicks > 0) {
            floatingItemTicks--;
        }
    }

    void renderWorld(class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60638();
        class_5498 perspective = client.field_1690.method_31044();
        class_746 player = client.field_1724;
        camera.update(player, perspective != class_5498.field_26664, perspective == class_5498.field_26666, tickDelta);
        // Minecraft uses the player's field-of-view setting here, not a fixed 70.
        Matrix4f projection = getBasicProjectionMatrix(70.0f);
        Console.print(String.format("world projection aspect %.2f", aspect(projection)));
        // Fixed full light, where Minecraft uses each entity's light in the world.
        for (class_1297 entity : client.field_1687.entities) {
            client.method_1561().method_62424(entity, entity.x - player.x, entity.y - player.y, entity.z - player.z,
                    tickDelta, new class_4587(), vertexConsumers, 15728880);
        }
        if (perspective != class_5498.field_26664) {
            client.method_1561().method_62424(player, 0, 0, 0, tickDelta, new class_4587(), vertexConsumers, 15728880);
        }
        renderHand(camera, tickDelta, projection);
    }

    public void renderHand(class_4184 camera, float tickDelta, Matrix4f matrix4f) {
        Console.print(String.format("hand projection aspect %.2f", aspect(getBasicProjectionMatrix(70.0f))));
        // Minecraft also skips the hand when the HUD is hidden or in spectator mode.
        if (client.field_1690.method_31044() == class_5498.field_26664) {
            class_4587 matrices = new class_4587();
            heldItemRenderer.renderItem(tickDelta, matrices, vertexConsumers, client.field_1724, 15728880);
            class_4603.renderOverlays(client, matrices, vertexConsumers);
        }
    }

    void renderFloatingItem(class_332 context) {
        if (floatingItemTicks > 0) {
            Console.print("floating " + floatingItem.method_7909());
        }
    }
}
