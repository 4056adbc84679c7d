// Stand-in for Minecraft's Input (intermediary class_744): plain, not the game.
package net.minecraft;

public class class_744 {
    public float movementForward;
    public float movementSideways;
    public boolean jumping;
    public boolean sneaking;

    public void tick() {
    }

    public boolean method_20622() {
        return movementForward > 1.0E-5f;
    }
}
