// Stand-in for one of Minecraft's screens (intermediary class_436) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_436 extends class_437 {
    protected class_436() {
        super(class_2561.method_43470("class_436"));
    }
}
