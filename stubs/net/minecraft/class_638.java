// Stand-in for Minecraft's ClientWorld (intermediary class_638): plain, not the game.
package net.minecraft;

public class class_638 extends class_1937 {
    class_638(class_5321<class_1937> key) {
        super(key);
    }
}
