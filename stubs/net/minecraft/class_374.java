// Stand-in for Minecraft's ToastManager (intermediary class_374): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Each toast shows for 100 ticks. */
public class class_374 {
    private final List<Toast> toasts = new ArrayList<>();

    private static final class Toast {
        private final String text;
        /**
         * A fixed 100 ticks for every toast; the game's toasts time themselves.
         */
        private int ticksLeft = 100;

        private Toast(String text) {
            this.text = text;
        }
    }

    void add(String toast) {
        toasts.add(new Toast(toast));
    }

    void tick() {
        toasts.removeIf(toast -> --toast.ticksLeft <= 0);
    }

    public void draw(class_332 context) {
        for (int i = 0; i < toasts.size(); i++) {
            context.method_25303(class_310.method_1551().field_1772, toasts.get(i).text, 267, 12 + 32 * i, 0xFFFFFFFF);
        }
    }
}
