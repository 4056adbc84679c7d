// Stand-in for Minecraft's KeyboardInput (intermediary class_743): plain, not the game.
package net.minecraft;

/** Movement from the options' movement key bindings. */
public class class_743 extends class_744 {
    private final class_315 settings;

    public class_743(class_315 settings) {
        this.settings = settings;
    }

    @Override
    public void tick() {
        boolean forward = settings.forwardKey.method_1434();
        boolean back = settings.backKey.method_1434();
        boolean left = settings.leftKey.method_1434();
        boolean right = settings.rightKey.method_1434();
        movementForward = forward == back ? 0.0f : (forward ? 1.0f : -1.0f);
        movementSideways = left == right ? 0.0f : (left ? 1.0f : -1.0f);
        jumping = settings.jumpKey.method_1434();
        sneaking = settings.sneakKey.method_1434();
    }
}
