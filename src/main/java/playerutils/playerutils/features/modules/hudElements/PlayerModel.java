/*
 * Draws the local player's model in a fixed 25 by 50 box. The model is turned by the player's yaw
 * from method_36454 plus an offset chosen by where x puts the box. The pose stack from
 * method_51448 is pushed, moved, scaled and rotated, and the model is drawn through the entity
 * render dispatcher. The stack is then popped, so the changes stay inside this call.
 */
package playerutils.playerutils.features.modules.hudElements;

import net.minecraft.class_332;
import net.minecraft.class_898;

import org.joml.Quaternionf;

import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.utils.Util;

public class PlayerModel extends HudModule {
    private static final PlayerModel INSTANCE = new PlayerModel();

    public static PlayerModel getInstance() {
        return INSTANCE;
    }

    private final static int offset = 4;
    private int elementWidth;
    private int elementHeight;


    protected PlayerModel() {
        super("PlayerModel", "Rendering player model.", Category.HUD);
    }

    @Override
    public void renderHud(class_332 context, float tickDelta) {
        if (Util.mc.field_1687 == null || Util.mc.field_1724 == null) return;
        elementWidth = 25;
        elementHeight = 50;

        int scaledWidth = Util.mc.method_22683().method_4486();
        int scaledHeight = Util.mc.method_22683().method_4502();

        // Adding half the width (12) makes x the horizontal centre of the box, where the translate
        // places the model's origin; y + 48 puts that origin near the box's bottom edge.
        int x = offset + (int) (xPos.getValue() * (scaledWidth - elementWidth - offset * 2 - 1)) + elementWidth/2;
        int y = offset + (int) (yPos.getValue() * (scaledHeight - elementHeight - offset * 2));
        // About 0.235 radians, roughly 13.5 degrees, is added to the yaw: negative right of
        // centre, none at exactly 0.5, positive on the left.
        float rotationOffset = xPos.getValue() > 0.5f ? -0.235f//right side
                : xPos.getValue() == 0.5f ? 0//middle
                : 0.235f;//left side

        context.method_51448().method_22903();
        context.method_51448().method_46416(x, y + elementHeight - 2, 50.0f);
        // Scales by 25 on x and y with y negated, flipping the vertical axis for the model.
        context.method_51448().method_22905(elementWidth, -elementWidth, 50.0f);
        context.method_51448().method_22907(new Quaternionf().rotationY(
                (float)Math.toRadians(Util.mc.field_1724.method_36454()) + rotationOffset));
        class_898 entityRenderDispatcher = Util.mc.method_1561();
        // The method_3948 flag is turned off only around this draw and set back to true right
        // after, so later rendering sees it on again.
        entityRenderDispatcher.method_3948(false);
        context.method_64039(vertexConsumers -> entityRenderDispatcher.method_62424(Util.mc.field_1724,
                0.0, 0.0, 0.0, Util.mc.method_61966()
                        .method_60637(true),
                context.method_51448(), vertexConsumers, 15728880));
        entityRenderDispatcher.method_3948(true);
        // method_51452 runs while the pushed transform is still applied, and the following pop
        // balances the push at the start.
        context.method_51452();
        context.method_51448().method_22909();
    }

    @Override
    public int elementWidth() {
        return elementWidth;
    }

    @Override
    public int elementHeight() {
        return elementHeight;
    }
}
