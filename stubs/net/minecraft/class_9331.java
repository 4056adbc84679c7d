// Stand-in for Minecraft's ComponentType (intermediary class_9331): plain, not the game.
package net.minecraft;

public class class_9331<T> {
}
