// Stand-in for Minecraft's InGameHud (intermediary class_329): plain, not the game.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/** Draws the effect icons, boss bars, scoreboard, chat (while open) and tab list, then fires HudRenderCallback. */
public class class_329 {
    private final class_310 client;
    private final class_338 chatHud;
    private final class_355 playerListHud;
    final class_337 bossBarHud = new class_337();
    String sidebarTitle;

    class_329(class_310 client) {
        this.client = client;
        this.chatHud = new class_338(client);
        this.playerListHud = new class_355(client);
    }

    public class_338 method_1743() {
        return chatHud;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        if (client.field_1724 == null) {
            return;
        }
        renderStatusEffectOverlay(context, tickCounter);
        bossBarHud.render(context);
        renderScoreboardSidebar(context, tickCounter);
        // Chat is drawn only while the chat screen is open, whereas Minecraft's HUD also shows
        // recent messages with no screen open.
        if (client.field_1755 instanceof class_408) {
            chatHud.render(context);
        }
        if (client.field_1690.playerListKey.method_1434()) {
            playerListHud.render(context, client.method_22683().method_4486());
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    private void renderStatusEffectOverlay(class_332 context, class_9779 tickCounter) {
        int x = client.method_22683().method_4486();
        for (class_1293 effect : client.field_1724.method_6026()) {
            // All effects share one row, whereas Minecraft puts non-beneficial effects on a second
            // row.
            x -= 25;
            context.sprite("effect/" + effect.method_5579().comp_349().method_5560().getString(), x, 1);
        }
    }

    private void renderScoreboardSidebar(class_332 context, class_9779 tickCounter) {
        if (sidebarTitle != null) {
            int width = client.field_1772.method_1727(sidebarTitle);
            context.method_25303(client.field_1772, sidebarTitle, client.method_22683().method_4486() - width - 3, 100, 0xFFFFFFFF);
        }
    }

    void clear() {
        chatHud.clear(true);
    }
}
