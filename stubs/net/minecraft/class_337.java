// Stand-in for Minecraft's BossBarHud (intermediary class_337): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_337 {
    final List<String> bossBars = new ArrayList<>();

    public void render(class_332 context) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        int y = 12;
        for (String name : bossBars) {
            // Centred on a fixed width, not Minecraft's scaled window width.
            context.method_25303(textRenderer, name, (427 - textRenderer.method_1727(name)) / 2, y - 9, 0xFFFFFFFF);
            context.method_25294(122, y, 304, y + 5, 0xFFFF00FF);
            y += 19;
        }
    }
}
