// Stand-in for Minecraft's InventoryScreen (intermediary class_490): plain, not the game.
package net.minecraft;

public class class_490 extends class_437 {
    public class_490(class_1657 player) {
        // Ignores the player, whose inventory the game's screen shows.
        super(class_2561.method_43470("Inventory"));
    }
}
