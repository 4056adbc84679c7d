// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): plain, not the game.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
}
