// Stand-in for Minecraft's LightmapTextureManager (intermediary class_765): plain, not the game.
package net.minecraft;

public final class class_765 {
    private class_765() {}

    /** Raises the block light packed in the low bits to at least the given level. */
    public static int method_62226(int light, int blockLight) {
        return (light & 0xFFFF0000) | Math.max(light & 0xFFFF, blockLight << 4);
    }
}
