// Stand-in for Minecraft's MinecraftClient (intermediary class_310): plain, not the game.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309(this);
    public final class_329 field_1705;
    final class_1041 window = new class_1041();
    final class_757 gameRenderer;
    final class_898 entityRenderDispatcher = new class_898();
    final class_9779 tickCounter = new class_9779();
    final class_374 toastManager = new class_374();
    private class_320 session = new class_320("Player");
    private class_634 networkHandler;

    public class_310() {
        instance = this;
        field_1705 = new class_329(this);
        gameRenderer = new class_757(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * A null screen stays null even outside a world, and the old screen is not told it is removed,
     * unlike Minecraft, which then opens the title screen and calls removed on the old one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            Console.print("screen none");
            return;
        }
        class_304.unpressAll();
        screen.init(this, window.method_4486(), window.method_4502());
        Console.print("screen " + screen.field_22785.getString());
        class_332 context = new class_332();
        screen.children.forEach(child -> child.method_25394(context, 0, 0, 1.0f));
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_320 method_1548() {
        return session;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    void joinWorld(String name, String dimension, double x, double y, double z) {
        session = new class_320(name);
        field_1687 = new class_638(class_1937.key(dimension));
        networkHandler = new class_634();
        GameProfile profile = profile(name);
        networkHandler.entries.add(new class_640(profile));
        field_1724 = new class_746(this, field_1687, profile, networkHandler);
        field_1724.setPos(x, y, z);
        ClientCommandManager.registerCommands();
        Console.print("joined " + field_1687.method_27983().method_29177() + " as " + name);
    }

    /** An offline player's profile: its id comes from its name. */
    static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    void leaveWorld() {
        field_1687 = null;
        field_1724 = null;
        networkHandler = null;
        field_1705.clear();
        Console.print("left world");
    }

    /**
     * Ticks only the local player, whereas Minecraft ticks every entity through the client world.
     */
    void tick() {
        if (field_1755 == null && field_1724 != null) {
            handleInputEvents();
        }
        if (field_1724 != null) {
            field_1724.tick();
        }
        gameRenderer.tick();
        toastManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void handleInputEvents() {
        while (field_1690.togglePerspectiveKey.method_1436()) {
            field_1690.method_31043(field_1690.method_31044().next());
        }
        while (field_1690.inventoryKey.method_1436()) {
            method_1507(new class_490(field_1724));
        }
        while (field_1690.chatKey.method_1436()) {
            method_1507(new class_408(""));
        }
    }

    void render(double mouseX, double mouseY) {
        class_332 context = new class_332();
        if (field_1724 != null) {
            gameRenderer.renderWorld(tickCounter);
        }
        field_1705.render(context, tickCounter);
        gameRenderer.renderFloatingItem(context);
        if (field_1755 != null) {
            field_1755.method_25394(context, (int) mouseX, (int) mouseY, tickCounter.method_60638());
        }
        toastManager.draw(context);
    }
}
