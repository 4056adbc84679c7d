// Stand-in for Minecraft's Arm (intermediary class_1306): plain, not the game.
package net.minecraft;

public enum class_1306 {
    field_6182,
    field_6183
}
