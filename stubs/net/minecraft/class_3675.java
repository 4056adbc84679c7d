// Stand-in for Minecraft's InputUtil (intermediary class_3675): plain, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keys by GLFW code, one object per code, and the keys held down in the window. */
public final class class_3675 {
    private static final Map<Integer, class_306> BY_CODE = new HashMap<>();
    private static final Map<String, class_306> BY_NAME = new HashMap<>();
    static final Set<Integer> PRESSED = new HashSet<>();
    public static final class_306 field_16237 = key(-1, "unknown", "None");

    static {
        key(32, "space", "Space");
        key(47, "slash", "/");
        for (char c = '0'; c <= '9'; c++) {
            key(c, String.valueOf(c), String.valueOf(c));
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            key(c, String.valueOf(Character.toLowerCase(c)), String.valueOf(c));
        }
        key(256, "escape", "Escape");
        key(257, "enter", "Enter");
        key(258, "tab", "Tab");
        key(259, "backspace", "Backspace");
        for (int i = 1; i <= 12; i++) {
            key(289 + i, "f" + i, "F" + i);
        }
        key(340, "left.shift", "Left Shift");
        key(341, "left.control", "Left Control");
        key(342, "left.alt", "Left Alt");
        key(344, "right.shift", "Right Shift");
        key(345, "right.control", "Right Control");
        key(346, "right.alt", "Right Alt");
    }

    private class_3675() {}

    private static class_306 key(int code, String name, String display) {
        class_306 key = new class_306(code, "key.keyboard." + name, display);
        BY_CODE.put(code, key);
        BY_NAME.put(key.translationKey, key);
        return key;
    }

    public static boolean method_15987(long window, int code) {
        // Ignores the window and reads the held set; the game asks GLFW.
        return PRESSED.contains(code);
    }

    public static class_306 method_15985(int keyCode, int scanCode) {
        // Ignores the scan code, which the game uses when the key code is -1.
        class_306 key = BY_CODE.get(keyCode);
        return key != null ? key : key(keyCode, String.valueOf(keyCode), "Key " + keyCode);
    }

    public static class_306 method_15981(String translationKey) {
        // Names not yet registered give the unknown key; the game builds numbered ones and throws
        // for the rest.
        return BY_NAME.getOrDefault(translationKey, field_16237);
    }

    public static final class class_306 {
        private final int code;
        private final String translationKey;
        private final String display;

        private class_306(int code, String translationKey, String display) {
            this.code = code;
            this.translationKey = translationKey;
            this.display = display;
        }

        public String method_1441() {
            return translationKey;
        }

        public int method_1444() {
            return code;
        }

        public class_2561 method_27445() {
            return class_2561.method_43470(display);
        }
    }

    public enum class_307 {
        field_1668
    }
}
