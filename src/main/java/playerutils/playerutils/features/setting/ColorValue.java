/*
 * Holds one packed ARGB int colour together with the value it was created with, so reset() can
 * restore it; the channel getters unpack that int by shifting and masking, and the Color helpers
 * rebuild AWT colours from it.
 */
package playerutils.playerutils.features.setting;

import java.awt.Color;

import lombok.Getter;
import lombok.Setter;

public class ColorValue {
    @Setter
    @Getter
    private int color;

    private final int defaultColor;

    public ColorValue(int color) {
        this.color = color;
        this.defaultColor = color;
    }

    public ColorValue(int r, int g, int b) {
        // Alpha is forced to 255, so (255, 0, 0) packs to 0xFFFF0000 and getAlpha() later reads
        // 255.
        this.color = new Color(r, g, b, 255).getRGB();
        this.defaultColor = new Color(r, g, b, 255).getRGB();
    }

    public ColorValue(int r, int g, int b, int a) {
        this.color = new Color(r, g, b, a).getRGB();
        this.defaultColor = new Color(r, g, b, a).getRGB();
    }

    public int getRed() {
        // Reads bits 16 to 23; for 0x80FF8000 this returns 0xFF.
        return (this.color >> 16) & 0xFF;
    }

    public int getGreen() {
        return (this.color >> 8) & 0xFF;
    }

    public int getBlue() {
        return this.color & 0xFF;
    }

    public int getAlpha() {
        return (this.color >> 24) & 0xFF;
    }

    public Color getColorObject() {
        return new Color(this.color, true);
    }

    public Color getColorObject(int alpha) {
        return new Color(this.getRed(), this.getGreen(), this.getBlue(), alpha);
    }

    public void reset() {
        this.color = this.defaultColor;
    }
}
