// Stand-in for one of Minecraft's screens (intermediary class_486) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_486 extends class_437 {
    protected class_486() {
        super(class_2561.method_43470("class_486"));
    }
}
