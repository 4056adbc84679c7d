// Stand-in for one of Minecraft's screens (intermediary class_472) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_472 extends class_437 {
    protected class_472() {
        super(class_2561.method_43470("class_472"));
    }
}
