// Stand-in for Minecraft's Item (intermediary class_1792): plain, not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** An item and its default components: armour and the elytra are equippable in the slot their name gives. */
public class class_1792 {
    private final String name;
    final Map<class_9331<?>, Object> components = new HashMap<>();

    class_1792(String name) {
        this.name = name;
        class_1304 slot = name.endsWith("_helmet") ? class_1304.field_6169
                : name.endsWith("_chestplate") || name.equals("elytra") ? class_1304.field_6174
                : name.endsWith("_leggings") ? class_1304.field_6172
                : name.endsWith("_boots") ? class_1304.field_6166 : null;
        if (slot != null) {
            components.put(class_9334.field_54196, new class_10192(slot, Optional.of(new class_5321<>(name.replaceFirst("_[a-z]+$", "")))));
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
