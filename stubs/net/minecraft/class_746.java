// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): plain, not the game.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    public class_744 field_3913;
    private final class_310 client;
    boolean inPortal;
    boolean riding;
    boolean climbing;
    float lastRenderPitch;
    float renderPitch;
    float lastRenderYaw;
    float renderYaw;

    public class_746(class_310 client, class_638 world, GameProfile profile, class_634 networkHandler) {
        super(world, profile);
        this.client = client;
        this.field_3944 = networkHandler;
        this.field_3913 = new class_743(client.field_1690);
    }

    /**
     * The overlay flag is ignored in this stub; the game shows overlay messages above the hotbar
     * instead of in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        client.field_1705.method_1743().addMessage(message);
    }

    public boolean method_3144() {
        return riding;
    }

    public boolean method_21754() {
        return climbing;
    }

    @Override
    public void tick() {
        if (itemUseTicks > 0) {
            itemUseTicks++;
        }
        super.tick();
    }

    /**
     * Reads the input, starts sprinting with the sprint key and stops it without forward movement; the hand's render
     * angles follow the head halfway each tick.
     */
    @Override
    public void tickMovement() {
        tickNausea();
        field_3913.tick();
        sneaking = field_3913.sneaking;
        jumping = field_3913.jumping;
        forwardSpeed = field_3913.movementForward;
        sidewaysSpeed = field_3913.movementSideways;
        lastRenderPitch = renderPitch;
        lastRenderYaw = renderYaw;
        renderPitch += (method_36455() - renderPitch) * 0.5f;
        renderYaw += (method_36454() - renderYaw) * 0.5f;
        if (client.field_1690.sprintKey.method_1434() && field_3913.method_20622()) {
            method_5728(true);
        } else if (!field_3913.method_20622()) {
            method_5728(false);
        }
        super.tickMovement();
    }

    /** Standing in a portal closes an open screen. */
    private void tickNausea() {
        if (inPortal && client.field_1755 != null) {
            client.method_1507(null);
        }
    }
}
