// Stand-in for Minecraft's Identifier (intermediary class_2960): plain, not the game.
package net.minecraft;

public class class_2960 {
    private final String id;

    /**
     * No character check here, unlike the game, which throws on an invalid id.
     */
    class_2960(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public String toString() {
        return id;
    }
}
