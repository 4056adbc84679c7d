/*
 * Shows the local player's position to one decimal place. After it, in brackets, come x and z
 * scaled by 8, with y unchanged. The text is rebuilt and measured every frame, and its width and
 * the font line height become the size read by elementWidth and elementHeight.
 */
package playerutils.playerutils.features.modules.hudElements;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_332;
import net.minecraft.class_408;

import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.utils.Util;

public class Coordinates extends HudModule {
    private static final Coordinates INSTANCE = new Coordinates();

    public static Coordinates getInstance() {
        return INSTANCE;
    }

    private final static int offset = 4;
    private int elementWidth;
    private int elementHeight;

    protected Coordinates() {
        super("Coordinates", "Coords display.", Category.HUD);
    }

    @Override
    public void renderHud(class_332 context, float tickDelta) {
        if (!isEnabled()) return;
        if (Util.mc.field_1687 == null || Util.mc.field_1724 == null) return;
        class_243 pos = Util.mc.field_1724.method_19538();
        double xP = pos.field_1352;
        double yP = pos.field_1351;
        double zP = pos.field_1350;
        // In the world matching class_1937.field_25180 the bracketed pair is multiplied by 8, and
        // elsewhere it is divided: x = 800 shows 6400 there and 100 elsewhere.
        boolean isNether = Util.mc.field_1687.method_27983() == class_1937.field_25180;
        double xPA = isNether ? xP * 8 : xP / 8;
        double zPA = isNether ? zP * 8 : zP / 8;
        String text = String.format("XYZ: %.1f, %.1f, %.1f"+class_124.field_1080+" ["+class_124.field_1068+"%.1f, %.1f, %.1f"+class_124.field_1080+"]",xP,yP,zP,xPA,yP,zPA);
        // The size must be set before x and y, since the placement subtracts it from the screen
        // size.
        elementWidth = Util.mc.field_1772.method_1727(text);
        elementHeight = Util.mc.field_1772.field_2000;

        int scaledWidth = Util.mc.method_22683().method_4486();
        int scaledHeight = Util.mc.method_22683().method_4502();

        // With a 480-wide screen, 200-wide text and x = 0.5, x = 4 + (int)(0.5 × 272) = 140.
        int x = offset + (int) (xPos.getValue() * (scaledWidth - elementWidth - offset * 2));
        int y = offset + (int) (yPos.getValue() * (scaledHeight - elementHeight - offset * 2));

        // When a class_408 screen is open and y is above 0.975, the text is drawn 14 pixels
        // higher; the stored size stays the same.
        int chatY = (Util.mc.field_1755 instanceof class_408&&yPos.getValue() > 0.975) ? 14 : 0;

        context.method_25303(Util.mc.field_1772, text, x, y-chatY, 0xFFFFFF);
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
