// Stand-in for Minecraft's Keyboard (intermediary class_309): plain, not the game.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    class_309(class_310 client) {
        this.client = client;
    }

    /**
     * Only prints the text; the game sets the system clipboard.
     */
    public void method_1455(String clipboard) {
        Console.print("clipboard " + clipboard);
    }

    /** A key going down or up: an open screen gets the press, otherwise the key bindings do; a release always reaches them. */
    void onKey(int code, boolean down) {
        class_3675.class_306 key = class_3675.method_15985(code, 0);
        if (down) {
            class_3675.PRESSED.add(code);
        } else {
            class_3675.PRESSED.remove(code);
        }
        if (client.field_1755 != null) {
            if (down) {
                client.field_1755.method_25404(code, 0, 0);
            } else {
                class_304.method_1416(key, false);
            }
        } else {
            class_304.method_1416(key, down);
            if (down) {
                class_304.method_1420(key);
            }
        }
    }
}
