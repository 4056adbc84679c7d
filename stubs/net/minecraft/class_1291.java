// Stand-in for Minecraft's StatusEffect (intermediary class_1291): plain, not the game.
package net.minecraft;

public class class_1291 {
    private final String name;
    private final int color;

    class_1291(String name, int color) {
        this.name = name;
        this.color = color;
    }

    /**
     * A literal name here; the game's is translatable.
     */
    public class_2561 method_5560() {
        return class_2561.method_43470(name);
    }

    public int method_5556() {
        return color;
    }
}
