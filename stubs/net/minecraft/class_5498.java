// Stand-in for Minecraft's Perspective (intermediary class_5498): plain, not the game.
package net.minecraft;

public enum class_5498 {
    field_26664("first person"),
    field_26665("third person back"),
    field_26666("third person front");

    private final String label;

    class_5498(String label) {
        this.label = label;
    }

    class_5498 next() {
        return values()[(ordinal() + 1) % values().length];
    }

    @Override
    public String toString() {
        return label;
    }
}
