// Stand-in for Minecraft's Screen (intermediary class_437): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A screen and its widgets: clicks, drags, releases, keys and typed characters reach the widgets. */
public class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    final List<class_339> children = new ArrayList<>();
    private class_339 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    /** As in the game, the background is drawn first, then the widgets. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        Console.print("background");
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25395(class_339 focused) {
        // Only stores the widget; the game also tells the old and new widgets they lost or gained
        // focus.
        this.focused = focused;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : new ArrayList<>(children)) {
            if (child.mouseClicked(mouseX, mouseY, button)) {
                focused = child;
                dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        dragging = false;
        return focused != null && focused.mouseReleased(mouseX, mouseY, button);
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return focused != null && dragging && button == 0 && focused.mouseDragged(mouseX, mouseY, deltaX, deltaY);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; the game's screen checks whether it should close on Escape
        // and also moves focus with Tab and arrow keys.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.keyPressed(keyCode);
    }

    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.charTyped(chr);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
