// Stand-in for Minecraft's EntityType (intermediary class_1299): plain, not the game.
package net.minecraft;

public class class_1299<T extends class_1297> {
    static final class_1299<class_1297> PLAYER = new class_1299<>();
}
