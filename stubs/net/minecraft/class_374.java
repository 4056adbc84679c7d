// Stand-in for Minecraft's ToastManager (intermediary class_374): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Each toast shows for 100 ticks. */
public class class_374 {
    private final List<String> toasts = new ArrayList<>();
    private final List<Integer> ticksLeft = new ArrayList<>();

    void add(String toast) {
        toasts.add(toast);
        ticksLeft.add(100);
    }

    void tick() {
        for (int i = toasts.size() - 1; i >= 0; i--) {
            ticksLeft.set(i, ticksLeft.get(i) - 1);
            if (ticksLeft.get(i) <= 0) {
                toasts.remove(i);
                ticksLeft.remove(i);
            }
        }
    }

    public void draw(class_332 context) {
        for (int i = 0; i < toasts.size(); i++) {
            context.method_25303(class_310.method_1551().field_1772, toasts.get(i), 267, 12 + 32 * i, 0xFFFFFFFF);
        }
    }
}
