/*
 * Edits a ColorValue setting through an HSV picker made of a saturation/brightness square, a hue
 * bar, an optional alpha bar and a hex text field. The hue, saturation, brightness and alpha
 * fields are the working state. Clicks and drags on the widgets update that state and then rewrite
 * the hex text, while valid hex typed into the field is parsed back into the same fields. The
 * setting is written only in method_25419, which the Done button calls and which then returns to
 * the parent screen. method_25426 computes the layout positions, and the hit tests and drawing
 * reuse them.
 */
package playerutils.playerutils.features.Gui;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

public class ColorSettingScreen extends class_437 {
    private final class_437 parent;
    private final Setting<ColorValue> colorSetting;

    private class_342 colorCodeField;
    private boolean colorCodeValid = true;

    /**
     * Hue, saturation and brightness are each in 0..1. Alpha is 0..255 and stays 255 when the
     * setting disallows alpha.
     */
    private float hue;
    private float saturation;
    private float brightness;
    private int alpha;

    private final boolean includeAlpha;

    private int pickerX;
    private int pickerY;
    /**
     * The square is 120 by 120 pixels. Each pixel is drawn as its own fill and maps to one
     * saturation/brightness pair.
     */
    private final int pickerSize = 120;

    private int sliderX;
    private int hueSliderY;
    private final int sliderW = 120;
    private final int sliderH = 10;

    private int alphaSliderY;

    private boolean draggingPicker = false;
    private boolean draggingHue = false;
    private boolean draggingAlpha = false;

    public ColorSettingScreen(class_437 parent, Setting<ColorValue> colorSetting) {
        super(class_2561.method_43470("Color Picker"));
        this.parent = parent;
        this.colorSetting = colorSetting;
        this.includeAlpha = colorSetting.isAllowAlpha();

        Color color = colorSetting.getValue().getColorObject();
        // RGBtoHSB ignores alpha, so alpha is read from the Color separately below.
        float[] hsv = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        this.hue = hsv[0];
        this.saturation = hsv[1];
        this.brightness = hsv[2];
        this.alpha = includeAlpha ? color.getAlpha() : 255;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Everything hangs below baseY. For a height of 240, baseY is 42, the hue bar is at
        // 42+120+6=168, and the alpha bar is at 188.
        int baseY = this.field_22790 / 2 - 78;

        pickerX = centerX - (pickerSize / 2);
        pickerY = baseY;

        sliderX = pickerX;
        hueSliderY = pickerY + pickerSize + 6;

        alphaSliderY = hueSliderY + 20;

        // Without alpha, the button sits 10 below where the alpha bar would be. With a height of
        // 240 that gives 198, against 208 when alpha is shown.
        int buttonY = alphaSliderY + (includeAlpha ? 20 : 10);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> method_25419())
                .method_46434(centerX - 60, buttonY, 120, 20)
                .method_46431());

        int fieldX = centerX - 40;
        int fieldY = pickerY - 28;
        int fieldWidth = 80;

        // fieldX+70 is centerX+30. That puts the field just right of the preview swatch, which
        // spans centerX-40 to centerX+20 on the same row.
        colorCodeField = new class_342(this.field_22793, fieldX + 70, fieldY, fieldWidth, 18, class_2561.method_43470("Color Code"));
        colorCodeField.method_1852(getColorHex());
        // Nine characters fit "#RRGGBBAA" and seven fit "#RRGGBB".
        colorCodeField.method_1880(includeAlpha ? 9 : 7);
        // The responder is attached after the initial text is set, so that first value is not
        // parsed back into the HSV state.
        colorCodeField.method_1863(this::onColorCodeChanged);
        this.method_37063(colorCodeField);

        this.method_25395(colorCodeField);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the left button drives the picker widgets; other buttons fall through to the base
        // handling.
        if (button != 0) return super.method_25402(mouseX, mouseY, button);

        // The hit boxes include their far edges. A click on pickerX+120 therefore counts, and
        // clamping maps it to saturation 1.
        if (inBox(mouseX, mouseY, pickerX, pickerY, pickerSize, pickerSize)) {
            draggingPicker = true;
            updatePicker(mouseX, mouseY);
            return true;
        }

        if (inBox(mouseX, mouseY, sliderX, hueSliderY, sliderW, sliderH)) {
            draggingHue = true;
            updateHueSlider(mouseX);
            return true;
        }

        // The alpha bar is hit-tested only when it is shown; otherwise clicks in that area go to
        // the base handler.
        if (includeAlpha && inBox(mouseX, mouseY, sliderX, alphaSliderY, sliderW, sliderH)) {
            draggingAlpha = true;
            updateAlphaSlider(mouseX);
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Releasing any button ends every drag.
        draggingPicker = false;
        draggingHue = false;
        draggingAlpha = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (button != 0) return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        // A drag keeps updating even after the cursor leaves the widget, because the update
        // methods clamp the position to the widget's range.
        if (draggingPicker) {
            updatePicker(mouseX, mouseY);
            return true;
        }
        if (draggingHue) {
            updateHueSlider(mouseX);
            return true;
        }
        if (draggingAlpha) {
            updateAlphaSlider(mouseX);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public void method_25419() {
        // HSBtoRGB always returns full alpha, so the alpha byte comes from the alpha field
        // instead.
        int rgb = Color.HSBtoRGB(hue, saturation, brightness);
        Color newColor = new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, includeAlpha ? alpha : 255);
        colorSetting.setValue(new ColorValue(newColor.getRed(), newColor.getGreen(), newColor.getBlue(), newColor.getAlpha()));
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27535(this.field_22793, class_2561.method_43470(colorSetting.getName()), 10, 10, 0xFFFFFFFF);

        // Saturation grows left to right and brightness falls top to bottom. For example, x=60,
        // y=30 gives saturation 0.5 and brightness 0.75.
        for (int x = 0; x < pickerSize; x++) {
            for (int y = 0; y < pickerSize; y++) {
                float sat = x / (float) pickerSize;
                float bri = 1 - (y / (float) pickerSize);
                int rgb = Color.HSBtoRGB(hue, sat, bri);
                context.method_25294(pickerX + x, pickerY + y, pickerX + x + 1, pickerY + y + 1, 0xFF000000 | rgb);
            }
        }
        context.method_49601(pickerX, pickerY, pickerSize, pickerSize, 0xFF000000);

        // This is the inverse of updatePicker. Brightness 0.25 puts the cursor 90 pixels below
        // pickerY.
        int cursorX = (int)(pickerX + (saturation * pickerSize));
        int cursorY = (int)(pickerY + ((1 - brightness) * pickerSize));
        context.method_25294(cursorX - 2, cursorY - 2, cursorX + 3, cursorY + 3, 0xFF000000);
        context.method_25294(cursorX - 1, cursorY - 1, cursorX + 2, cursorY + 2, 0xFFFFFFFF);

        // The hue bar: the pixel at i gives hue i/120, drawn at the current saturation and
        // brightness.
        for (int i = 0; i < sliderW; i++) {
            float h = i / (float) sliderW;
            int rgb = Color.HSBtoRGB(h, saturation, brightness);
            context.method_25294(sliderX + i, hueSliderY, sliderX + i + 1, hueSliderY + sliderH, 0xFF000000 | rgb);
        }
        context.method_49601(sliderX, hueSliderY, sliderW, sliderH, 0xFF000000);
        // Hue 0.5 puts the marker 60 pixels into the bar.
        int sliderHueX = (int)(sliderX + (hue * sliderW));
        context.method_25294(sliderHueX - 2, hueSliderY - 1, sliderHueX + 3, hueSliderY + sliderH + 1, 0xFF000000);
        context.method_25294(sliderHueX - 1, hueSliderY, sliderHueX + 2, hueSliderY + sliderH, 0xFFFFFFFF);

        if (includeAlpha) {
            for (int i = 0; i < sliderW; i++) {
                // The gradient runs from 0 at the left to 252 at i=119 (119/120 × 255 = 252.875,
                // truncated).
                int alphaValue = (int)((i / (float) sliderW) * 255);
                int rgb = Color.HSBtoRGB(hue, saturation, brightness);
                Color color = new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, alphaValue);
                // getRGB packs the alpha into the top byte, so the bar fades from transparent to
                // opaque.
                context.method_25294(sliderX + i, alphaSliderY, sliderX + i + 1, alphaSliderY + sliderH, color.getRGB());
            }
            context.method_49601(sliderX, alphaSliderY, sliderW, sliderH, 0xFF000000);
            // Alpha 255 puts the marker on the bar's right edge, at sliderX+120.
            int sliderAlphaX = (int)(sliderX + (alpha / 255.0f) * sliderW);
            context.method_25294(sliderAlphaX - 2, alphaSliderY - 1, sliderAlphaX + 3, alphaSliderY + sliderH + 1, 0xFF000000);
            context.method_25294(sliderAlphaX - 1, alphaSliderY, sliderAlphaX + 2, alphaSliderY + sliderH, 0xFFFFFFFF);
        }

        // The preview uses the same row as the hex field, pickerY-28, and its own width of 60.
        int rgb = Color.HSBtoRGB(hue, saturation, brightness);
        Color preview = new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, includeAlpha ? alpha : 255);
        int previewX = this.field_22789 / 2 - 40;
        int previewY = pickerY - 28;
        context.method_25294(previewX, previewY, previewX + 60, previewY + 18, preview.getRGB());
        context.method_49601(previewX, previewY, 60, 18, 0xFF000000);

        colorCodeField.method_25394(context, mouseX, mouseY, delta);
        // Invalid text gets a black outline one pixel outside the field.
        if (!colorCodeValid) {
            context.method_49601(colorCodeField.method_46426() - 1, colorCodeField.method_46427() - 1,
                    colorCodeField.method_25368() + 2, colorCodeField.method_25364() + 2, 0xFF000000);
        }
    }

    private void updatePicker(double mouseX, double mouseY) {
        // Example: an offset of 30 gives saturation 0.25, and a vertical offset of 150 is clamped
        // to 120, which gives brightness 0.
        saturation = (float) clamp(mouseX - pickerX, 0, pickerSize) / pickerSize;
        brightness = 1 - (float) clamp(mouseY - pickerY, 0, pickerSize) / pickerSize;
        updateFromPickerChange();
    }

    private void updateHueSlider(double mouseX) {
        hue = (float) clamp(mouseX - sliderX, 0, sliderW) / sliderW;
        updateFromPickerChange();
    }

    private void updateAlphaSlider(double mouseX) {
        float rel = (float) clamp(mouseX - sliderX, 0, sliderW) / sliderW;
        // Truncates, so the bar's midpoint gives alpha 127, not 128.
        alpha = (int) (rel * 255);
        updateFromPickerChange();
    }

    /**
     * Rewriting the field text from the current state triggers onColorCodeChanged. The HSV state is
     * kept as it was, since the text loses the hue and saturation of a grey or black colour.
     */
    private void updateFromPickerChange() {
        float keptHue = hue, keptSaturation = saturation, keptBrightness = brightness;
        colorCodeField.method_1852(getColorHex());
        // Alpha is not restored, because the text carries its exact byte and parsing it back
        // yields the same value.
        hue = keptHue;
        saturation = keptSaturation;
        brightness = keptBrightness;
    }

    private void onColorCodeChanged(String text) {
        try {
            // Any rejected text leaves the HSV state untouched, so Done commits the last valid
            // colour.
            if (!text.startsWith("#")) {
                colorCodeValid = false;
                return;
            }
            String hex = text.substring(1);
            int r, g, b, a = 255;

            // Six digits are accepted even when alpha is enabled; a then stays 255, so "#FF8000"
            // also resets alpha to opaque.
            if (hex.length() == 6) {
                r = Integer.parseInt(hex.substring(0, 2), 16);
                g = Integer.parseInt(hex.substring(2, 4), 16);
                b = Integer.parseInt(hex.substring(4, 6), 16);
            } else if (hex.length() == 8 && includeAlpha) {
                r = Integer.parseInt(hex.substring(0, 2), 16);
                g = Integer.parseInt(hex.substring(2, 4), 16);
                b = Integer.parseInt(hex.substring(4, 6), 16);
                a = Integer.parseInt(hex.substring(6, 8), 16);
            } else {
                colorCodeValid = false;
                return;
            }

            float[] hsv = Color.RGBtoHSB(r, g, b, null);
            hue = hsv[0];
            saturation = hsv[1];
            brightness = hsv[2];
            if (includeAlpha) alpha = a;

            colorCodeValid = true;
        } catch (Exception e) {
            colorCodeValid = false;
        }
    }

    private String getColorHex() {
        // Gives upper-case hex; pure red with alpha 128 becomes "#FF000080".
        int rgb = Color.HSBtoRGB(hue, saturation, brightness);
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        return includeAlpha
                ? String.format("#%02X%02X%02X%02X", r, g, b, alpha)
                : String.format("#%02X%02X%02X", r, g, b);
    }

    private boolean inBox(double x, double y, int boxX, int boxY, int boxW, int boxH) {
        return x >= boxX && x <= boxX + boxW && y >= boxY && y <= boxY + boxH;
    }

    private double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
