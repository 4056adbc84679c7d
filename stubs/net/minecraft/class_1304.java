// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): plain, not the game.
package net.minecraft;

/**
 * Only the four armour slots; the game also has hand slots.
 */
public enum class_1304 {
    field_6166,
    field_6172,
    field_6174,
    field_6169
}
