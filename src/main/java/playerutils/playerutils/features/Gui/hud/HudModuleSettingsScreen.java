/*
 * Builds the settings page for a HUD module: a toggle, then one widget per setting, in 120×20
 * slots that fill a column down to two-thirds of the screen height before wrapping. Settings named
 * x and y are skipped and take no slot. Booleans get a toggle button, float settings a slider
 * showing two decimals, and colour settings a button that opens the colour screen. Other setting
 * kinds get no widget, and each widget writes into its setting as it is used.
 */
package playerutils.playerutils.features.Gui.hud;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import playerutils.playerutils.features.Gui.ColorSettingScreen;
import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

public class HudModuleSettingsScreen extends class_437 {
    private final class_437 parent;
    private final HudModule module;

    public HudModuleSettingsScreen(class_437 parent, HudModule module) {
        super(class_2561.method_43470(module.getName() + " Settings"));
        this.parent = parent;
        this.module = module;
    }

    @Override
    protected void method_25426() {
        int xOffset = 10;
        int yOffset = 40;
        int buttonWidth = 120;
        int buttonHeight = 20;
        int buttonSpacing = 5;
        int towerWidth = 130;
        // Wrap threshold: height 300 gives 200, so slots at y 40 through 165 fit and the next one
        // starts a new column at x 140.
        int maxHeight = this.field_22790 * 2 / 3;

        // Toggle button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Toggle: " + (module.isEnabled() ? "ON" : "OFF")),
                btn -> {
                    module.toggle();
                    btn.method_25355(class_2561.method_43470("Toggle: " + (module.isEnabled() ? "ON" : "OFF")));
                }
        ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
        yOffset += buttonHeight + buttonSpacing;
        // Setting buttons
        for (Setting<?> setting : module.getSettings()) {
            // Skip the position settings
            if (setting.getName().equals("x") || setting.getName().equals("y")) {
                // Skipping before the wrap check and the y advance means these names use no slot.
                continue;
            }
            // Move to new tower if needed
            if (yOffset + buttonHeight > maxHeight) {
                xOffset += towerWidth;
                yOffset = 40;
            }
            if (setting.isBooleanSetting()) {
                this.method_37063(class_4185.method_46430(
                        class_2561.method_43470(setting.getName() + ": " + ((boolean) setting.getValue() ? "ON" : "OFF")),
                        btn -> {
                            // The cast relies on isBooleanSetting; the label comes from !current
                            // instead of reading the setting again.
                            Setting<Boolean> booleanSetting = (Setting<Boolean>) setting;
                            boolean current = booleanSetting.getValue();
                            booleanSetting.setValue(!current);
                            btn.method_25355(class_2561.method_43470(setting.getName() + ": " + (!current ? "ON" : "OFF")));
                        }
                ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
            } else if (setting.isFloatSliderSetting()) {
                Setting<Float> floatSetting = (Setting<Float>) setting;
                Number min = setting.getMinValue();
                Number max = setting.getMaxValue();
                // Maps the stored value onto the slider's 0–1 position: with min 0.5, max 2 and
                // value 1.25 the slider starts at 0.5.
                double value = (floatSetting.getValue() - min.floatValue()) / (max.floatValue() - min.floatValue());
                this.method_37063(new class_357(
                        xOffset, yOffset, buttonWidth, buttonHeight,
                        class_2561.method_43470(setting.getName() + ": " + String.format("%.2f", floatSetting.getValue())), value) {
                    @Override
                    protected void method_25346() {
                        // Label update only: position 0.5 over 0.5..2 shows 1.25, and the clamp
                        // keeps float rounding inside the range.
                        float newValue = min.floatValue() + (float)(this.field_22753 * (max.floatValue() - min.floatValue()));
                        newValue = Math.max(min.floatValue(), Math.min(max.floatValue(), newValue));
                        this.method_25355(class_2561.method_43470(setting.getName() + ": " + String.format("%.2f", newValue)));
                    }
                    @Override
                    protected void method_25344() {
                        float newValue = min.floatValue() + (float)(this.field_22753 * (max.floatValue() - min.floatValue()));
                        newValue = Math.max(min.floatValue(), Math.min(max.floatValue(), newValue));
                        // The setting is changed only here, when the slider applies its value.
                        floatSetting.setValue(newValue);
                    }
                });
            } else if (setting.isColorSetting()) {
                // The colour screen gets this screen as parent so it can come back here.
                Setting<ColorValue> colorSetting = (Setting<ColorValue>) setting;
                this.method_37063(class_4185.method_46430(
                        class_2561.method_43470(setting.getName()),
                        btn -> this.field_22787.method_1507(new ColorSettingScreen(this, colorSetting))
                ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
            }
            // Runs after any branch, so a setting kind without a widget still leaves a gap.
            yOffset += buttonHeight + buttonSpacing;
        }
        // Done button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                btn -> this.field_22787.method_1507(parent)
        ).method_46434(this.field_22789 / 2 - 70, this.field_22790 - 30, 140, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background and widgets
        super.method_25394(context, mouseX, mouseY, delta);
        // Draw title
        context.method_27535(this.field_22793, class_2561.method_43470(module.getName() + " Settings"), 10, 10, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // Closing returns to the parent screen rather than leaving all screens.
        this.field_22787.method_1507(parent);
    }
}
