// Stand-in for Minecraft's EntityRenderState (intermediary class_10017): plain, not the game.
package net.minecraft;

public class class_10017 {
    class_1297 entity;
    class_2561 displayName;
}
