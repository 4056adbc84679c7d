// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): plain, not the game.
package net.minecraft;

public interface class_4597 {
}
