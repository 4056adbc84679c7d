// Stand-in for Minecraft's CommandRegistryAccess (intermediary class_7157): plain, not the game.
package net.minecraft;

public interface class_7157 {
}
