// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): plain, not the game.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    final class_1661 inventory = new class_1661();
    final class_1702 hungerManager = new class_1702();

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
    }

    @Override
    String name() {
        return profile.getName();
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }
}
