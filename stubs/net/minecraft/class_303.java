// Stand-in for Minecraft's ChatHudLine (intermediary class_303): plain, not the game.
package net.minecraft;

/** One message the chat keeps, from which its lines are made. */
public record class_303(class_2561 comp_893) {
}
