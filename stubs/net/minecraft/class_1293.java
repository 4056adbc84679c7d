// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): plain, not the game.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    int duration;

    class_1293(class_1291 effect, int duration) {
        this.type = () -> effect;
        this.duration = duration;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }
}
