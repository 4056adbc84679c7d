// Stand-in for Minecraft's Entity (intermediary class_1297): plain, not the game.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    double x;
    double y;
    double z;
    float yaw;
    float pitch;
    private boolean sprinting;
    boolean sneaking;
    boolean touchingWater;
    boolean submerged;
    boolean inLava;
    boolean onFire;
    public boolean field_5976;
    public boolean field_34927;
    public int field_6012;

    /**
     * The type is ignored, while Minecraft's Entity keeps it.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    String name() {
        return "entity";
    }

    boolean isLocalPlayer() {
        return this == class_310.method_1551().field_1724;
    }

    void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** Mouse movement turns the stand-in at once, so the angles at any tickDelta are the current ones. */
    public float method_5705(float tickDelta) {
        return yaw;
    }

    public float method_5695(float tickDelta) {
        return pitch;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5771() {
        return inLava;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5869() {
        return submerged;
    }

    public void method_5728(boolean sprinting) {
        if (sprinting != this.sprinting && isLocalPlayer()) {
            Console.print("player sprinting " + sprinting);
        }
        this.sprinting = sprinting;
    }

    boolean isSprinting() {
        return sprinting;
    }

    /** Mouse movement turns the entity; pitch stays within -90..90. */
    public void changeLookDirection(double cursorDeltaX, double cursorDeltaY) {
        yaw += (float) cursorDeltaX * 0.15f;
        pitch = Math.max(-90.0f, Math.min(90.0f, pitch + (float) cursorDeltaY * 0.15f));
    }

    public void tick() {
        // Only the age advances, while Minecraft's Entity tick also runs its base tick for fire,
        // fluids and portals.
        field_6012++;
    }
}
