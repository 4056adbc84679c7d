// Stand-in for Minecraft's GameOptions (intermediary class_315): plain, not the game.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;

import net.fabricmc.loader.api.FabricLoader;

public class class_315 {
    final class_304 forwardKey = movement("key.forward", 87);
    final class_304 leftKey = movement("key.left", 65);
    final class_304 backKey = movement("key.back", 83);
    final class_304 rightKey = movement("key.right", 68);
    final class_304 jumpKey = movement("key.jump", 32);
    final class_304 sneakKey = movement("key.sneak", 340);
    final class_304 sprintKey = movement("key.sprint", 341);
    final class_304 inventoryKey = new class_304("key.inventory", class_3675.class_307.field_1668, 69, "key.categories.inventory");
    final class_304 chatKey = new class_304("key.chat", class_3675.class_307.field_1668, 84, "key.categories.multiplayer");
    final class_304 playerListKey = new class_304("key.playerlist", class_3675.class_307.field_1668, 258, "key.categories.multiplayer");
    final class_304 togglePerspectiveKey = new class_304("key.togglePerspective", class_3675.class_307.field_1668, 294, "key.categories.misc");
    /**
     * Eleven bindings only, whereas Minecraft's list also holds attack, use, drop, hotbar and
     * other keys.
     */
    public final class_304[] field_1839 = {forwardKey, leftKey, backKey, rightKey, jumpKey, sneakKey, sprintKey,
            inventoryKey, chatKey, playerListKey, togglePerspectiveKey};
    private class_5498 perspective = class_5498.field_26664;

    private static class_304 movement(String id, int code) {
        return new class_304(id, class_3675.class_307.field_1668, code, "key.categories.movement");
    }

    /** Reads "key_<binding>:<key>" lines of options.txt in the game directory, where there is one. */
    public void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolveSibling("options.txt");
        if (!Files.exists(file)) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file)) {
                for (class_304 binding : field_1839) {
                    if (line.startsWith("key_" + binding.translationKey + ":")) {
                        binding.setBoundKey(class_3675.method_15981(line.substring(binding.translationKey.length() + 5)));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
        Console.print("perspective " + perspective);
    }

    /** The controls list: every key binding by category order. */
    void printControls() {
        // Within a category, bindings keep their array order because the comparator looks at the
        // category alone, whereas Minecraft's key binding comparison also orders by translation
        // key.
        Arrays.stream(field_1839)
                .sorted(Comparator.comparingInt(binding -> class_304.categoryOrder(binding.category)))
                .forEach(binding -> Console.print("control " + binding.category + " " + binding.translationKey + " "
                        + binding.boundKey().method_27445().getString()));
    }
}
