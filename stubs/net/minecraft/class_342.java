// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): plain, not the game.
package net.minecraft;

import java.util.function.Consumer;

/** One line of text, typed at its end; Backspace removes the last character. */
public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    @Override
    String kind() {
        return "field";
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        onChanged();
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            method_1852(text);
        }
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    private void onChanged() {
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        Console.print("field " + method_46426() + " " + method_46427() + " " + method_25368() + "x" + method_25364() + " " + text);
    }

    @Override
    boolean keyPressed(int keyCode) {
        // Only Backspace is handled here; the game's text field also handles the cursor, Delete
        // and selection keys.
        if (keyCode == 259 && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
            onChanged();
            return true;
        }
        return false;
    }

    @Override
    boolean charTyped(char chr) {
        if (text.length() < maxLength) {
            // Always added at the end; the game's text field inserts at the cursor.
            text += chr;
            onChanged();
        }
        return true;
    }
}
