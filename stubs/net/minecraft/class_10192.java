// Stand-in for Minecraft's EquippableComponent (intermediary class_10192): plain, not the game.
package net.minecraft;

import java.util.Optional;

/** The slot an item is worn in, and the equipment asset drawn for it. */
public record class_10192(class_1304 comp_3174, Optional<class_5321<?>> comp_3176) {
}
