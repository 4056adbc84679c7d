// Stand-in for one of Minecraft's screens (intermediary class_3935) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_3935 extends class_437 {
    protected class_3935() {
        super(class_2561.method_43470("class_3935"));
    }
}
