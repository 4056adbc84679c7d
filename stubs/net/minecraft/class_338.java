// Stand-in for Minecraft's ChatHud (intermediary class_338): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Keeps the newest 100 messages; prints each line as it is added. */
public class class_338 {
    private final class_310 client;
    private final List<class_5481> messages = new ArrayList<>();

    class_338(class_310 client) {
        this.client = client;
    }

    public void addMessage(class_2561 message) {
        for (class_5481 line : class_341.breakRenderedChatMessageLines(message, 320, client.field_1772)) {
            messages.add(0, line);
            Console.print("chat " + Console.runs(line.text(), 0xFFFFFF));
        }
        while (messages.size() > 100) {
            messages.remove(messages.size() - 1);
        }
    }

    public void clear(boolean clearHistory) {
        messages.clear();
        Console.print("chat cleared");
    }

    /** With the chat open: how many messages it holds, and the newest ten lines. */
    void render(class_332 context) {
        Console.print("chat holds " + messages.size() + " messages");
        for (int i = 0; i < Math.min(10, messages.size()); i++) {
            context.method_27535(client.field_1772, messages.get(i).text(), 2, 220 - 9 * i, 0xFFFFFF);
        }
    }
}
