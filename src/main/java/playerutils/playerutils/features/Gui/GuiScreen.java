/*
 * Main settings menu. It lays out one column of buttons for each module category except HUD, with
 * columns 120 pixels apart. Each button opens that module's settings screen, and a HUD button at
 * the bottom right opens HudScreen. A module's button text is green when it is enabled and red
 * otherwise, fixed at the moment method_25426 builds the buttons. method_25394 draws the title and
 * the category headers with the same column stepping and the same HUD skip, so the two loops must
 * stay in step to keep each header above its column.
 */
package playerutils.playerutils.features.Gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.Gui.hud.HudScreen;
import playerutils.playerutils.features.managers.ModuleManager;
import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.modules.Module.Category;

public class GuiScreen extends class_437 {
    /**
     * A single shared instance, which PlayerUtils hands to the client when the GUI key fires.
     */
    public static GuiScreen INSTANCE = new GuiScreen();

    private final ModuleManager moduleManager = PlayerUtils.MODULE_MANAGER;

    protected GuiScreen() {
        super(class_2561.method_43470("PlayerUtils GUI"));
    }

    @Override
    protected void method_25426() {
        int xOffset = 10;
        int categoryWidth = 120;
        int buttonHeight = 20;
        int buttonSpacing = 5;

        // Columns step by 120 while buttons are 100 wide, leaving a 20-pixel gap.
        for (Category category : moduleManager.getCategories()) {
            if (category == Category.HUD) continue;

            // Each column restarts at y=40, below its header drawn at y=25, and buttons step down
            // by 25.
            int yOffset = 40;

            for (Module module : moduleManager.getModulesByCategory(category)) {
                // The colour is captured at build time and only changes when the screen is
                // initialized again.
                int textColor = module.isEnabled() ? 0xFF00FF00 : 0xFFFF0000;
                class_4185 button = class_4185.method_46430(
                                class_2561.method_43470(module.getName()).method_27694(style -> style.method_36139(textColor)),
                                btn -> this.field_22787.method_1507(new ModuleSettingsScreen(this, module))
                        )
                        .method_46434(xOffset, yOffset, 100, buttonHeight)
                        .method_46431();

                this.method_37063(button);

                yOffset += buttonHeight + buttonSpacing;
            }
            xOffset += categoryWidth;
        }

        // Anchored to the screen size; a 400 by 300 screen puts the button at x=290, y=270.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("HUD"),
                btn -> this.field_22787.method_1507(new HudScreen(this)))
                .method_46434(this.field_22789 - 110, this.field_22790 - 30, 100, buttonHeight)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The base render draws the background and the widgets; the title and headers go over them.
        super.method_25394(context, mouseX, mouseY, delta);

        String text = "PlayerUtils GUI";
        int x = 10;
        int y = 10;
        int c = 0xFFFFFFFF;
        context.method_27535(this.field_22793, class_2561.method_43470(text), x, y, c);

        // Must match the layout loop in method_25426, with the same start, width and HUD skip.
        int xOffset = 10;
        int categoryWidth = 120;
        for (Category category : moduleManager.getCategories()) {
            if (category == Category.HUD) continue;

            context.method_27535(this.field_22793, class_2561.method_43470(category.name()), xOffset, 25, c);
            xOffset += categoryWidth;
        }
    }
}
