// Stand-in for Minecraft's Model (intermediary class_3879): plain, not the game.
package net.minecraft;

/** Prints the piece it draws and its colour; the feature renderer names the piece before each draw. */
public class class_3879 {
    String piece;

    public final void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        Console.print(String.format("%s #%08X", piece, color));
    }
}
