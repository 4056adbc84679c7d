// Stand-in for Minecraft's World (intermediary class_1937): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
    public static final class_5321<class_1937> field_25180 = new class_5321<>("the_nether");
    public static final class_5321<class_1937> field_25181 = new class_5321<>("the_end");

    private final class_5321<class_1937> key;
    final List<class_1297> entities = new ArrayList<>();

    class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    /** The dimension's key by id, the three of the game being one object each. */
    static class_5321<class_1937> key(String id) {
        for (class_5321<class_1937> known : List.of(field_25179, field_25180, field_25181)) {
            if (known.method_29177().toString().equals(new class_2960(id).toString())) {
                return known;
            }
        }
        return new class_5321<>(id);
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }
}
