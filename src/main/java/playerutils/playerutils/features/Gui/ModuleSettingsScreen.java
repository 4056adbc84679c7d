/*
 * Builds an editor for one module's state: a toggle button, a key-bind button, and one widget per
 * setting. Widgets sit in fixed 120×20 slots that fill a column downward and wrap into a new
 * column. Each widget writes into the module or its Setting as soon as it is used, so closing
 * commits nothing extra. Binding takes two steps: the bind button only raises the isBinding flag,
 * and the key handler captures the next key press, stores it and clears the flag. Colour settings,
 * Done and close all switch screens, passing this screen or the parent along.
 */
package playerutils.playerutils.features.Gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

public class ModuleSettingsScreen extends class_437 {
    private final class_437 parent;
    private final Module module;
    /**
     * Set only by the bind button and cleared by the key handler after it consumes one key; while
     * true, the next key press goes to the bind instead of the screen.
     */
    private boolean isBinding;
    /**
     * Kept as a field so the key handler can relabel this button once a key has been captured.
     */
    private class_4185 keybindButton;

    public ModuleSettingsScreen(class_437 parent, Module module) {
        super(class_2561.method_43470(module.getName() + " Settings"));
        this.parent = parent;
        this.module = module;
        this.isBinding = false;
    }

    @Override
    protected void method_25426() {
        int xOffset = 10;
        int yOffset = 40;
        int buttonWidth = 120;
        int buttonHeight = 20;
        int buttonSpacing = 5;
        int towerWidth = 130;
        // Columns wrap once a slot would end below two-thirds of the screen height. With height
        // 240, maxHeight is 160, so slots start at y 40, 65, 90, 115 and 140. The next slot at 165
        // would end at 185, so it moves to x 140, y 40.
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

        // The unknown-key constant stands for no bind and is shown as None; any other key shows
        // its display name.
        String keyName = module.getKeybind().equals(class_3675.field_16237) ? "None" : module.getKeybind().method_27445().getString();
        keybindButton = class_4185.method_46430(
                class_2561.method_43470("Bind: " + keyName),
                btn -> {
                    // Only flags binding; the key itself is read by the key handler on the next
                    // press.
                    isBinding = true;
                    btn.method_25355(class_2561.method_43470("Bind: Press a key..."));
                }
        ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431();
        this.method_37063(keybindButton);
        yOffset += buttonHeight + buttonSpacing;

        // Setting buttons
        for (Setting<?> setting : module.getSettings()) {
            // Move to new tower if needed
            if (yOffset + buttonHeight > maxHeight) {
                // Each new column is 130 pixels right of the last, leaving 10 pixels between
                // 120-pixel buttons, and restarts at the top slot.
                xOffset += towerWidth;
                yOffset = 40;
            }
            if (setting.isBooleanSetting()) {
                this.method_37063(class_4185.method_46430(
                        class_2561.method_43470(setting.getName() + ": " + ((boolean) setting.getValue() ? "ON" : "OFF")),
                        btn -> {
                            // The cast relies on isBooleanSetting; the label is built from
                            // !current rather than by reading the setting again.
                            Setting<Boolean> booleanSetting = (Setting<Boolean>) setting;
                            boolean current = booleanSetting.getValue();
                            booleanSetting.setValue(!current);
                            btn.method_25355(class_2561.method_43470(setting.getName() + ": " + (!current ? "ON" : "OFF")));
                        }
                ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
            } else if (setting.isIntegerSliderSetting()) {
                Setting<Integer> integerSetting = (Setting<Integer>) setting;
                Number min = setting.getMinValue();
                Number max = setting.getMaxValue();
                // Maps the stored integer onto the slider's 0–1 position: with min 0, max 10 and
                // value 3 the slider starts at 0.3.
                double value = (integerSetting.getValue() - min.intValue()) / (double) (max.intValue() - min.intValue());
                this.method_37063(new class_357(
                        xOffset, yOffset, buttonWidth, buttonHeight,
                        class_2561.method_43470(setting.getName() + ": " + integerSetting.getValue()), value) {
                    @Override
                    protected void method_25346() {
                        // Label update only. The inverse mapping truncates, so position 0.57 over
                        // 0..10 shows 5, and the clamp keeps the result inside min..max.
                        int newValue = min.intValue() + (int)(this.field_22753 * (max.intValue() - min.intValue()));
                        newValue = Math.max(min.intValue(), Math.min(max.intValue(), newValue));
                        this.method_25355(class_2561.method_43470(setting.getName() + ": " + newValue));
                    }
                    @Override
                    protected void method_25344() {
                        int newValue = min.intValue() + (int)(this.field_22753 * (max.intValue() - min.intValue()));
                        newValue = Math.max(min.intValue(), Math.min(max.intValue(), newValue));
                        // The setting is written here and not in the label update, so it changes
                        // only when the slider applies its value.
                        integerSetting.setValue(newValue);
                    }
                });
            } else if (setting.isFloatSliderSetting()) {
                Setting<Float> floatSetting = (Setting<Float>) setting;
                Number min = setting.getMinValue();
                Number max = setting.getMaxValue();
                // Same mapping done in float: with min 0, max 2 and value 0.5 the slider starts at
                // 0.25, and labels show one decimal.
                double value = (floatSetting.getValue() - min.floatValue()) / (max.floatValue() - min.floatValue());
                this.method_37063(new class_357(
                        xOffset, yOffset, buttonWidth, buttonHeight,
                        class_2561.method_43470(setting.getName() + ": " + String.format("%.1f", floatSetting.getValue())), value) {
                    @Override
                    protected void method_25346() {
                        float newValue = min.floatValue() + (float)(this.field_22753 * (max.floatValue() - min.floatValue()));
                        newValue = Math.max(min.floatValue(), Math.min(max.floatValue(), newValue));
                        this.method_25355(class_2561.method_43470(setting.getName() + ": " + String.format("%.1f", newValue)));
                    }
                    @Override
                    protected void method_25344() {
                        float newValue = min.floatValue() + (float)(this.field_22753 * (max.floatValue() - min.floatValue()));
                        newValue = Math.max(min.floatValue(), Math.min(max.floatValue(), newValue));
                        floatSetting.setValue(newValue);
                    }
                });
            } else if (setting.isColorSetting()) {
                Setting<ColorValue> colorSetting = (Setting<ColorValue>) setting;
                this.method_37063(class_4185.method_46430(
                        class_2561.method_43470(setting.getName()),
                        btn -> this.field_22787.method_1507(new ColorSettingScreen(this, colorSetting))
                ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
            }
            // Runs even when no branch matched, so a setting of any other kind leaves an empty
            // slot.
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
        // The base render draws the background, then the widgets, under the title and description text.
        super.method_25394(context, mouseX, mouseY, delta);
        // Draw title
        String text = module.getName();
        int x = 10;
        int y = 10;
        int c = 0xFFFFFFFF;
        context.method_27535(this.field_22793, class_2561.method_43470(text), x, y, c);

        String description = module.getDescription();
        int descriptionY = this.field_22790 - 50; // Position above the "Done" button
        // Centres the description: with screen width 400 and text width 100 it starts at x 150.
        context.method_27535(this.field_22793, class_2561.method_43470(description), (this.field_22789 / 2) - (this.field_22793.method_1727(module.getDescription()) / 2), descriptionY, c);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Checked before super, so the captured key, Escape included, is consumed here and returns
        // true instead of reaching the default key handling.
        if (isBinding) {
            // Escape clears the bind
            if (keyCode == 256) {
                module.setKeybind(class_3675.field_16237);
                keybindButton.method_25355(class_2561.method_43470("Bind: None"));
            } else {
                // Builds the key from both the key code and the scan code of this press.
                class_3675.class_306 newKey = class_3675.method_15985(keyCode, scanCode);
                module.setKeybind(newKey);
                keybindButton.method_25355(class_2561.method_43470("Bind: " + newKey.method_27445().getString()));
            }
            // Cleared after either branch, so only one key press is captured per click of the bind
            // button.
            isBinding = false;
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Closing returns to the parent screen rather than leaving all screens.
        this.field_22787.method_1507(parent);
    }
}
