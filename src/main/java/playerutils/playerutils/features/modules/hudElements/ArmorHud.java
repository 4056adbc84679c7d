/*
 * Draws four inventory slots of the local player as item icons in a row, or in a column when Flip
 * is on, with a durability bar on each damaged item. Each call of renderHud recomputes the box
 * size and stores it for elementWidth and elementHeight. It then maps the 0 to 1 x and y settings
 * to pixels inside a 4-pixel margin. Before the first render, both sizes read 0.
 */
package playerutils.playerutils.features.modules.hudElements;

import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.features.setting.Setting;
import playerutils.playerutils.utils.Util;

public class ArmorHud extends HudModule {
    /**
     * Single shared instance, built when the class loads; the constructor is protected so callers
     * go through getInstance.
     */
    private static final ArmorHud INSTANCE = new ArmorHud();

    public static ArmorHud getInstance() {
        return INSTANCE;
    }

    public Setting<Boolean> flip = register(new Setting<>("Flip", false, ""));

    private final static int offset = 4;
    private int elementWidth;
    private int elementHeight;

    protected ArmorHud() {
        super("Armor hud", "Armor status list display.", Category.HUD);
    }

    @Override
    public void renderHud(class_332 context, float tickDelta) {
        if (!isEnabled()) return;
        if (Util.mc.field_1687 == null || Util.mc.field_1724 == null) return;

        int scaledWidth = Util.mc.method_22683().method_4486();
        int scaledHeight = Util.mc.method_22683().method_4502();
        int itemSize = 16; // Size of item icons
        int barHeight = 1;
        int spacing = 2; // Space between icons

        // In a row the box is 4 × (16 + 2) = 72 wide and 17 tall; in a column it is 16 wide and 4
        // × (16 + 1 + 2) = 76 tall.
        if (flip.getValue()) {
            elementWidth = itemSize;
            elementHeight = (itemSize + barHeight + spacing) * 4;
        } else {
            elementWidth = (itemSize + spacing) * 4;
            elementHeight = (itemSize + barHeight);
        }

        // Fraction to pixels: on a 480-wide screen with a 72-wide row, the span is 480 - 72 - 8 -
        // 1 = 399, so x runs from 4 at 0.0 to 403 at 1.0, putting the right edge at 475.
        int x = offset + (int) (xPos.getValue() * (scaledWidth - elementWidth - offset * 2 - 1));
        int y = offset + (int) (yPos.getValue() * (scaledHeight - elementHeight - offset * 2));

        int[] armorSlots = {39, 38, 37, 36};

        // i advances for every slot, empty or not, so an empty slot leaves a gap and each item
        // keeps a fixed place.
        int i = 0;
        for (int slot : armorSlots) {
            class_1799 armorItem = Util.mc.field_1724.method_31548().method_5438(slot);
            if (!armorItem.method_7960()) {
                int itemX = flip.getValue() ? x : x + i * (itemSize + spacing);
                int itemY = flip.getValue() ? y + i * (itemSize + barHeight + spacing) : y;

                context.method_51427(armorItem, itemX, itemY);

                int maxDamage = armorItem.method_7936();
                int durability = maxDamage - armorItem.method_7919();

                // A bar is drawn only for items with a positive maximum, for which method_7963
                // holds, and that have taken some damage; an undamaged item shows no bar.
                if (maxDamage > 0 && armorItem.method_7963() && maxDamage != durability) {
                    // s is the remaining durability as a fraction: 120 of 240 left gives 0.5, an
                    // 8-pixel bar, and a first color argument of about 0.167.
                    float s = (float) durability / maxDamage;
                    int barWidth = (int) (itemSize * s);
                    int color = class_3532.method_15369(s / 3.0f, 1.0f, 1.0f);

                    // A black strip across the full icon width on the icon's last pixel row goes
                    // first, then the colored part is drawn over it from the left; the OR sets the
                    // top byte to 0xFF.
                    context.method_25294(itemX, itemY + itemSize - 1, itemX + itemSize, itemY + itemSize + barHeight - 1, 0xFF000000);
                    context.method_25294(itemX, itemY + itemSize - 1, itemX + barWidth, itemY + itemSize + barHeight - 1, color | 0xFF000000);
                }
            }

            i++;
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
