// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): plain, not the game.
package net.minecraft;

/**
 * Has no getBuffer, unlike the game's provider.
 */
public interface class_4597 {
    class class_4598 implements class_4597 {
    }
}
