// Stand-in for one of Minecraft's screens (intermediary class_479) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_479 extends class_437 {
    protected class_479() {
        super(class_2561.method_43470("class_479"));
    }
}
