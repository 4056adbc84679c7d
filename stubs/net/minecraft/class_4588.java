// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): plain, not the game.
package net.minecraft;

/**
 * Has no methods, unlike the game's vertex consumer.
 */
public interface class_4588 {
}
