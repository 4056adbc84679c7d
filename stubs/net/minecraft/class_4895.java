// Stand-in for one of Minecraft's screens (intermediary class_4895) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_4895 extends class_437 {
    protected class_4895() {
        super(class_2561.method_43470("class_4895"));
    }
}
