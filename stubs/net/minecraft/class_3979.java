// Stand-in for one of Minecraft's screens (intermediary class_3979) that "Some gui's move" leaves out: plain, not the game.
package net.minecraft;

public class class_3979 extends class_437 {
    protected class_3979() {
        super(class_2561.method_43470("class_3979"));
    }
}
