/*
 * Declares the mod's GUI key binding and a helper that returns a given key-binding array with that
 * binding appended. The helper also registers the mod's category in the shared category order map,
 * one above the highest existing order, so the category sorts after all others.
 */
package playerutils.playerutils.features;

import java.util.Map;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import playerutils.playerutils.mixin.accessors.AccessorKeyBinding;

public class KeyBinds {
    private final static String CATEGORY = "PlayerUtils";

    // 344 is the right shift key
    public static class_304 OPEN_GUI = new class_304(
            "GUI bind",
            class_3675.class_307.field_1668,
            344,
            CATEGORY
    );

    private KeyBinds() {}

    public static class_304[] apply(class_304[] keyBindings) {
        Map<String, Integer> categoryOrderMap = AccessorKeyBinding.getCategoryOrderMap();
        // Starting at 0 means an empty map gives the category order 1.
        int highestOrder = 0;
        for (int i : categoryOrderMap.values()) {
            if (i > highestOrder) {
                highestOrder = i;
            }
        }
        // Writes straight into the map returned by the accessor.
        categoryOrderMap.put(CATEGORY, highestOrder + 1);
        // The input array is copied, not modified, and OPEN_GUI takes the one extra slot at the
        // end.
        class_304[] newKeyBindings = new class_304[keyBindings.length + 1];
        System.arraycopy(keyBindings, 0, newKeyBindings, 0, keyBindings.length);
        newKeyBindings[keyBindings.length] = OPEN_GUI;
        return newKeyBindings;
    }
}
