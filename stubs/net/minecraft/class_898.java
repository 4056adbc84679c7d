// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): plain, not the game.
package net.minecraft;

public class class_898 {
    /**
     * One renderer for all entities, where Minecraft picks one per entity type.
     */
    private final class_897<class_1297, class_10017> renderer = new class_897<>();
    boolean renderShadows = true;

    public void method_3948(boolean renderShadows) {
        this.renderShadows = renderShadows;
    }

    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_10017 state = new class_10017();
        renderer.updateRenderState(entity, state, tickDelta);
        matrices.method_22903();
        matrices.method_46416((float) x, (float) y, (float) z);
        renderer.render(state, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
