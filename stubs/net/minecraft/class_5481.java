// Stand-in for Minecraft's OrderedText (intermediary class_5481): plain, not the game.
package net.minecraft;

public interface class_5481 {
    /** The text this ordered text was made from. */
    class_2561 text();
}
