// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): plain, not the game.
package net.minecraft;

/** Slots 0-8 are the hotbar (0 in hand), 36-39 the armour from boots to helmet. */
public class class_1661 {
    private final class_1799[] slots = new class_1799[41];

    public class_1799 method_5438(int slot) {
        return slots[slot] == null ? class_1799.EMPTY : slots[slot];
    }

    void setStack(int slot, class_1799 stack) {
        slots[slot] = stack;
    }
}
