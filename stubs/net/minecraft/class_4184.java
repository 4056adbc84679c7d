// Stand-in for Minecraft's Camera (intermediary class_4184): plain, not the game.
package net.minecraft;

/** Looks along the focused entity; in third person it stands 4 blocks behind it (in front, when inverse). */
public class class_4184 {
    private float yaw;
    private float pitch;
    private float distance;

    public void update(class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.method_5705(tickDelta), focusedEntity.method_5695(tickDelta));
        distance = 0;
        if (thirdPerson) {
            if (inverseView) {
                method_19325(yaw + 180.0f, -pitch);
            }
            moveBy(-method_19318(4.0f), 0.0f, 0.0f);
        }
        Console.print(String.format("camera yaw %.1f pitch %.1f distance %.1f", yaw, pitch, distance));
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    protected void moveBy(float backwards, float up, float right) {
        distance -= backwards;
    }

    /** Nothing stands behind the player in the stand-in world, so the camera keeps its distance. */
    private float method_19318(float desiredCameraDistance) {
        return desiredCameraDistance;
    }
}
