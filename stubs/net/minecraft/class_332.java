// Stand-in for Minecraft's DrawContext (intermediary class_332): plain, not the game.
package net.minecraft;

import java.util.function.Consumer;

/** Prints what is drawn: texts, items, sprites, borders, and fills wider than one pixel. */
public class class_332 {
    private final class_4587 matrices = new class_4587();

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_27535(textRenderer, class_2561.method_43470(text), x, y, color);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        Console.text(text, x, y, color);
        return x + textRenderer.method_1727(text.getString());
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        if (Math.abs(x2 - x1) > 1) {
            Console.print(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
        }
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        Console.print(String.format("border %d %d %d %d #%08X", x, y, width, height, color));
    }

    public void method_51427(class_1799 item, int x, int y) {
        Console.print("item " + item.method_7909() + " " + x + " " + y);
    }

    void sprite(String id, int x, int y) {
        Console.print("sprite " + id + " " + x + " " + y);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * The drawer gets a provider that draws nothing, whereas Minecraft passes its own vertex
     * consumers.
     */
    public void method_64039(Consumer<class_4597> drawer) {
        drawer.accept(new class_4597() {});
    }

    /**
     * Does nothing here, whereas Minecraft flushes its pending vertex buffers.
     */
    public void method_51452() {
    }
}
