// Stand-in for one of Minecraft's screens (intermediary class_3874) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_3874 extends class_437 {
    protected class_3874() {
        super(class_2561.method_43470("class_3874"));
    }
}
