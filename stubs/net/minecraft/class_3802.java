// Stand-in for one of Minecraft's screens (intermediary class_3802) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_3802 extends class_437 {
    protected class_3802() {
        super(class_2561.method_43470("class_3802"));
    }
}
