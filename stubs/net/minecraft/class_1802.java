// Stand-in for Minecraft's Items (intermediary class_1802): plain, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** One item object per name. */
public final class class_1802 {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();
    public static final class_1792 field_8288 = get("totem_of_undying");

    private class_1802() {}

    static class_1792 get(String name) {
        return ITEMS.computeIfAbsent(name, class_1792::new);
    }
}
