/*
 * Lists the local player's status effects, one name per line in each effect's own color, sorted by
 * method_5584 from largest to smallest. When there are none, it shows a single placeholder line
 * instead. Each frame it measures the names, stores the box size for elementWidth and
 * elementHeight, then places the box from the x and y fractions. Each line is aligned within the
 * box by which side of the screen the box is on.
 */
package playerutils.playerutils.features.modules.hudElements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_408;

import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.utils.Util;

public class EffectsList extends HudModule {
    private static final EffectsList INSTANCE = new EffectsList();

    public static EffectsList getInstance() {
        return INSTANCE;
    }

    private final static int offset = 4;
    private int elementWidth;
    private int elementHeight;

    protected EffectsList() {
        super("Effect list", "Effects list display.", Category.HUD);
    }

    @Override
    public void renderHud(class_332 context, float tickDelta) {
        if (!isEnabled()) return;
        if (Util.mc.field_1687 == null || Util.mc.field_1724 == null) return;

        Collection<class_1293> effects = Util.mc.field_1724.method_6026();
        int maxWidth = 0;
        int yOffset = 0;
        int chatY = (Util.mc.field_1755 instanceof class_408&&yPos.getValue() > 0.975) ? 14 : 0;

        // Sorting a copy leaves the collection from method_6026 in its order; comparing second
        // before first gives descending order.
        List<class_1293> sortedEffects = new ArrayList<>(effects);
        sortedEffects.sort((first, second) -> Integer.compare(second.method_5584(), first.method_5584()));

        // With no effects, the size comes from the one placeholder line, placed like the
        // Coordinates text with the same 14-pixel chat shift.
        if (effects.isEmpty()) {
            String text = "EFFECTS: " + class_124.field_1061 + "NULL";
            elementWidth = Util.mc.field_1772.method_1727(text);
            elementHeight = Util.mc.field_1772.field_2000;

            int scaledWidth = Util.mc.method_22683().method_4486();
            int scaledHeight = Util.mc.method_22683().method_4502();

            int x = offset + (int) (xPos.getValue() * (scaledWidth - elementWidth - offset * 2));
            int y = offset + (int) (yPos.getValue() * (scaledHeight - elementHeight - offset * 2));

            context.method_27535(Util.mc.field_1772, class_2561.method_43470(text), x, y-chatY, 0xFFFFFFFF);
        } else {

            // The first pass only finds the widest name, because the box width must be known
            // before any line can be placed.
            for (class_1293 effect : sortedEffects) {
                String effectName = effect.method_5579().comp_349().method_5560().getString();
                int width = Util.mc.field_1772.method_1727(effectName);
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }

            elementWidth = maxWidth;
            // One line height per effect: three effects with a 9-pixel line give a 27-pixel box.
            elementHeight = Util.mc.field_1772.field_2000 * sortedEffects.size();

            int scaledWidth = Util.mc.method_22683().method_4486();
            int scaledHeight = Util.mc.method_22683().method_4502();

            int x = offset + (int) (xPos.getValue() * (scaledWidth - elementWidth - offset * 2 - 1));
            int y = offset + (int) (yPos.getValue() * (scaledHeight - elementHeight - offset * 2));

            for (class_1293 effect : sortedEffects) {
                String effectName = effect.method_5579().comp_349().method_5560().getString();
                int effectsWidth = Util.mc.field_1772.method_1727(effectName);

                // Alignment follows x: above 0.5 lines are right-aligned, at exactly 0.5 centred,
                // below it left-aligned. With a 60-pixel box and a 40-pixel name the shift is 20,
                // 10 or 0.
                int xFix = xPos.getValue() > 0.5 ? maxWidth - effectsWidth
                        : xPos.getValue() == 0.5 ? (maxWidth / 2 - effectsWidth / 2)
                        : 0;
                context.method_27535(Util.mc.field_1772, class_2561.method_43470(effectName), x + xFix, y + yOffset- chatY, effect.method_5579().comp_349().method_5556());

                // Rows stack downward from y in sorted order.
                yOffset += Util.mc.field_1772.field_2000;
            }
        }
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
