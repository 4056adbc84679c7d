// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779): plain, not the game.
package net.minecraft;

/** Every frame is drawn at the end of a tick, so the partial tick is 1. */
public class class_9779 {
    /**
     * The game returns the fraction of the current tick that has passed.
     */
    public float method_60637(boolean ignoreFreeze) {
        return 1.0f;
    }

    public float method_60638() {
        return 1.0f;
    }
}
