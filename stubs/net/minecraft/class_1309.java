// Stand-in for Minecraft's LivingEntity (intermediary class_1309): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    private int field_6228;
    boolean jumping;
    float forwardSpeed;
    float sidewaysSpeed;
    int itemUseTicks;
    final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public Collection<class_1293> method_6026() {
        return effects;
    }

    @Override
    public void method_5728(boolean sprinting) {
        super.method_5728(sprinting);
    }

    @Override
    public void tick() {
        super.tick();
        effects.removeIf(effect -> --effect.duration <= 0);
        tickMovement();
    }

    /** Jumps when the jump cooldown allows, then walks; the cooldown is 10 ticks after a jump. */
    public void tickMovement() {
        if (field_6228 > 0) {
            --field_6228;
        }
        if (jumping) {
            // Jumps with no ground check, which Minecraft's LivingEntity requires.
            if (field_6228 == 0) {
                if (isLocalPlayer()) {
                    Console.print("player jumps");
                }
                field_6228 = 10;
            }
        } else {
            field_6228 = 0;
        }
        // Moves the position directly, without Minecraft's velocity, gravity or collision.
        if (forwardSpeed != 0 || sidewaysSpeed != 0) {
            float speed = isSprinting() ? 0.13f : 0.1f;
            double rad = Math.toRadians(yaw);
            x += (sidewaysSpeed * Math.cos(rad) - forwardSpeed * Math.sin(rad)) * speed;
            z += (forwardSpeed * Math.cos(rad) + sidewaysSpeed * Math.sin(rad)) * speed;
            if (isLocalPlayer()) {
                Console.print(String.format("player at %.2f %.2f %.2f", x, y, z));
            }
        }
    }
}
