// Stand-in for Minecraft's RegistryKey (intermediary class_5321): plain, not the game.
package net.minecraft;

public class class_5321<T> {
    /**
     * Only the value id; the game's key also names its registry.
     */
    private final class_2960 id;

    class_5321(String id) {
        this.id = new class_2960(id);
    }

    public class_2960 method_29177() {
        return id;
    }
}
