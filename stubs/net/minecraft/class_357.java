// Stand-in for Minecraft's SliderWidget (intermediary class_357): plain, not the game.
package net.minecraft;

/** The value runs 0..1 across the slider, 4 pixels in from each end; clicking or dragging sets it. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    String kind() {
        return "slider";
    }

    private void setValueFromMouse(double mouseX) {
        double old = field_22753;
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - (method_46426() + 4)) / (method_25368() - 8)));
        if (old != field_22753) {
            method_25344();
        }
        method_25346();
    }

    @Override
    void onClick(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    /**
     * The game's slider also steps on arrow keys; here they do nothing.
     */
    @Override
    boolean mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        setValueFromMouse(mouseX);
        return true;
    }
}
