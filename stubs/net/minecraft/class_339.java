// Stand-in for Minecraft's ClickableWidget (intermediary class_339): plain, not the game.
package net.minecraft;

/** A widget at x, y with a size and a label; drawing prints it. */
public abstract class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    abstract String kind();

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Prints a line where the game draws the widget.
        Console.print(kind() + " " + x + " " + y + " " + width + "x" + height + " " + Console.runs(message, 0xFFFFFF));
    }

    boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the button and position are checked here; the game's widget also needs to be active
        // and visible, and plays a click sound.
        if (button == 0 && isMouseOver(mouseX, mouseY)) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    void onClick(double mouseX, double mouseY) {
    }

    boolean mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        return false;
    }

    boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    boolean keyPressed(int keyCode) {
        return false;
    }

    boolean charTyped(char chr) {
        return false;
    }
}
