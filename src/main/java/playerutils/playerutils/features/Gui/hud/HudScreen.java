/*
 * Lists every HUD-category module as a button, green when enabled and red when not, with each
 * button opening that module's settings page. The click handler casts each module to HudModule, so
 * every module in that category must be one. Done and HUD Editor buttons sit along the bottom.
 * Both sub-screens get this screen as parent, so closing them returns here.
 */
package playerutils.playerutils.features.Gui.hud;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.managers.ModuleManager;
import playerutils.playerutils.features.modules.Hud.HudModule;
import playerutils.playerutils.features.modules.Module;

public class HudScreen extends class_437 {
    private final class_437 parent;
    private final ModuleManager moduleManager;

    public HudScreen(class_437 parent) {
        super(class_2561.method_43470("HUD Modules"));
        this.parent = parent;
        this.moduleManager = PlayerUtils.MODULE_MANAGER;
    }

    @Override
    protected void method_25426() {
        // Calculate button positions
        int xOffset = 10;
        // Module buttons stack in one column from y 40 in 25-pixel steps, with no wrapping.
        int yOffset = 40;
        int buttonWidth = 120;
        int buttonHeight = 20;
        int buttonSpacing = 5;
        // Get modules from the category
        for (Module module : moduleManager.getModulesByCategory(Module.Category.HUD)) {
            // Determine text color based on module status
            int textColor = module.isEnabled() ? 0xFF00FF00 : 0xFFFF0000; // Green if enabled, red if disabled
            // Create button with colored text
            this.method_37063(class_4185.method_46430(
                    class_2561.method_43470(module.getName()).method_27694(style -> style.method_36139(textColor)),
                    btn -> {
                        // Open module settings screen
                        this.field_22787.method_1507(new HudModuleSettingsScreen(this, (HudModule) module));
                    }
            ).method_46434(xOffset, yOffset, buttonWidth, buttonHeight).method_46431());
            // Each button's colour is read while the buttons are built, so it shows the enabled
            // state at that moment.
            yOffset += buttonHeight + buttonSpacing;
        }

        // Done button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                btn -> this.field_22787.method_1507(parent)
        ).method_46434(this.field_22789 / 2 - 70, this.field_22790 - 30, 140, buttonHeight).method_46431());

        // HUD Editor button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("HUD Editor"),
                btn -> this.field_22787.method_1507(new HudEditorScreen(this))
        ).method_46434(this.field_22789 - 110, this.field_22790 - 30, 100, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background and widgets
        super.method_25394(context, mouseX, mouseY, delta);
        // Draw title
        context.method_27535(this.field_22793, class_2561.method_43470("HUD Modules"), 10, 10, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // Closing returns to the parent screen rather than leaving all screens.
        this.field_22787.method_1507(parent);
    }
}
