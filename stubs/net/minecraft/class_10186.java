// Stand-in for Minecraft's EquipmentModel (intermediary class_10186): plain, not the game.
package net.minecraft;

public class class_10186 {
    /**
     * Three values only; the game's layer type enum has more.
     */
    public enum class_10190 {
        field_54125,
        field_54126,
        field_54127
    }
}
