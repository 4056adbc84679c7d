/*
 * Lets the player reposition enabled HUD elements by dragging them on a full-screen canvas. Each
 * element's position is stored as two 0–1 fractions in its x and y settings. Render and click
 * handling turn these into pixels over the space left after the element's size and a 4-pixel
 * margin on each side, and dragging runs the inverse mapping. A press picks the element under the
 * cursor and remembers the grab offset, drags rewrite the fractions, and release clears the
 * selection and saves every module's config.
 */
package playerutils.playerutils.features.Gui.hud;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import playerutils.playerutils.PlayerUtils;
import playerutils.playerutils.features.managers.ModuleManager;
import playerutils.playerutils.features.modules.Hud.GenericHudModule;
import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.utils.Util;

public class HudEditorScreen extends class_437 {
    private final class_437 parent;
    private final ModuleManager moduleManager;
    /**
     * Null when nothing is held; set by a left press over an element and cleared on release or by
     * a press on empty space.
     */
    private GenericHudModule draggedModule;
    /**
     * Cursor position relative to the element's top-left corner at press time, so the element does
     * not jump under the cursor while dragged.
     */
    private float xMoveOffset, yMoveOffset;

    private static final int offset = 4; //4 pixels from the edge


    protected HudEditorScreen(class_437 parent) {
        super(class_2561.method_43470("HUD Editor"));
        this.parent = parent;
        this.moduleManager = PlayerUtils.MODULE_MANAGER;
        this.draggedModule = null;
    }


    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int scaledWidth = Util.mc.method_22683().method_4486();
        int scaledHeight = Util.mc.method_22683().method_4502();

        // Translucent one-pixel centre guides; with width 400 the vertical line spans x 199 to
        // 200.
        context.method_25294((int) (scaledWidth / 2d - 0.5), 0, (int) (scaledWidth / 2d + 0.5), scaledHeight, 0x80FFFFFF);
        context.method_25294(0, (int) (scaledHeight / 2d - 0.5), scaledWidth, (int) (scaledHeight / 2d + 0.5), 0x80FFFFFF);
        for (Module module : this.moduleManager.getModulesByCategory(Module.Category.HUD)) {
            if (!(module instanceof GenericHudModule hudModule) || !module.isEnabled()){
                continue;
            }
            hudModule.renderHud(context, delta);

            // Screen position is offset + fraction × (screen size − element size − 8): width 400,
            // element width 50 and x 0.5 give 4 + 171 = 175.
            int textWidth = hudModule.elementWidth();
            int textHeight = hudModule.elementHeight();
            //get x
            int x = offset + (int) (hudModule.getX().getValue() * (scaledWidth - textWidth - offset*2));
            //get y
            int y = offset + (int) (hudModule.getY().getValue() * (scaledHeight - textHeight - offset*2));

            // Faint box two pixels outside the element; the held element gets a second, stronger
            // fill drawn on top.
            context.method_25294(x - 2, y - 2, x + textWidth + 1, y + textHeight + 1, 0x15FFFFFF);
            if (hudModule == draggedModule) {
                context.method_25294(x - 2, y - 2, x + textWidth + 1, y + textHeight +1, 0x30FFFFFF);
            }
        }
    }



    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // The first enabled element in category order whose bounds contain the cursor is
            // picked.
            for (Module module : this.moduleManager.getModulesByCategory(Module.Category.HUD)) {
                if (!(module instanceof GenericHudModule hudModule) || !module.isEnabled()) {
                    continue;
                }
                int textWidth = hudModule.elementWidth();
                int textHeight = hudModule.elementHeight();
                int scaledWidth = Util.mc.method_22683().method_4486();
                int scaledHeight = Util.mc.method_22683().method_4502();
                //get x
                int x = offset + (int) (hudModule.getX().getValue() * (scaledWidth - textWidth - offset * 2));
                //get y
                int y = offset + (int) (hudModule.getY().getValue() * (scaledHeight - textHeight - offset * 2));
                // The hit test uses the element's own bounds, which are tighter than the highlight
                // box drawn around it.
                if (mouseX >= x && mouseX <= x + textWidth && mouseY >= y && mouseY <= y + textHeight) {
                    this.draggedModule = hudModule;
                    this.xMoveOffset = (float) (mouseX - x);
                    this.yMoveOffset = (float) (mouseY - y);
                    return true;
                }
            }
            // A press on empty space drops the selection and passes the click on.
            this.draggedModule = null;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.draggedModule != null && button == 0) {
            int textWidth = this.draggedModule.elementWidth();
            int textHeight = this.draggedModule.elementHeight();
            int scaledWidth = Util.mc.method_22683().method_4486();
            int scaledHeight = Util.mc.method_22683().method_4502();
            // Inverse of the render mapping: cursor minus grab offset minus margin, divided by the
            // movable range.
            float newX = (float) (mouseX - this.xMoveOffset - offset) / (scaledWidth - textWidth - (offset * 2));
            float newY = (float) (mouseY - this.yMoveOffset - offset) / (scaledHeight - textHeight - (offset * 2));

            // Snap to center within 2.5% of the movable range
            if (Math.abs(newX - 0.5f) < 0.025f) {
                // With a 342-pixel range, the 0.025 window is about 8.5 pixels either side of the
                // centre.
                newX = 0.5f;
            }
            if (Math.abs(newY - 0.5f) < 0.025f) {
                newY = 0.5f;
            }

            // Clamping comes after snapping, so the element never moves past the margins.
            newX = Math.max(0f, Math.min(1f, newX));
            newY = Math.max(0f, Math.min(1f, newY));
            this.draggedModule.getX().setValue(newX);
            this.draggedModule.getY().setValue(newY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (this.draggedModule != null && button == 0) {
            // Positions are saved once, on release, not on every drag step.
            this.draggedModule = null;
            //save all of them
            PlayerUtils.CONFIG_MANAGER.saveAllModules(PlayerUtils.MODULE_MANAGER.getModules());
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
