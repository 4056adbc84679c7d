// Stand-in for Minecraft's KeyBinding (intermediary class_304): plain, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private static final Map<String, Integer> CATEGORY_ORDER_MAP = new HashMap<>(Map.of(
            "key.categories.movement", 1, "key.categories.gameplay", 2, "key.categories.inventory", 3,
            "key.categories.creative", 4, "key.categories.multiplayer", 5, "key.categories.ui", 6, "key.categories.misc", 7));

    final String translationKey;
    final String category;
    private class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;

    /**
     * The input type is ignored and the key comes from the code alone, whereas Minecraft builds
     * the key from the given type.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.boundKey = class_3675.method_15985(code, -1);
        KEY_TO_BINDINGS.put(boundKey, this);
    }

    /** True once for every press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    static void unpressAll() {
        KEY_TO_BINDINGS.values().forEach(binding -> binding.pressed = false);
    }

    static int categoryOrder(String category) {
        return CATEGORY_ORDER_MAP.getOrDefault(category, 0);
    }

    /**
     * Re-registers the binding under the new key at once; Minecraft's setBoundKey only stores the
     * key until the map is rebuilt.
     */
    void setBoundKey(class_3675.class_306 key) {
        KEY_TO_BINDINGS.remove(boundKey, this);
        boundKey = key;
        KEY_TO_BINDINGS.put(key, this);
    }

    class_3675.class_306 boundKey() {
        return boundKey;
    }
}
