// Stand-in for Minecraft's ChatHud (intermediary class_338): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Keeps the newest 100 messages and the newest 100 lines made from them; prints each line as it is added. */
public class class_338 {
    private final class_310 client;
    private final List<class_303> messages = new ArrayList<>();
    private final List<class_5481> visibleMessages = new ArrayList<>();

    class_338(class_310 client) {
        this.client = client;
    }

    public void addMessage(class_2561 message) {
        class_303 line = new class_303(message);
        method_1815(line);
        method_58744(line);
    }

    /** addVisibleMessage: breaks the message into lines and keeps the newest 100. */
    private void method_1815(class_303 message) {
        for (class_5481 line : class_341.breakRenderedChatMessageLines(message.comp_893(), 320, client.field_1772)) {
            visibleMessages.add(0, line);
            Console.print("chat " + Console.runs(line.text(), 0xFFFFFF));
        }
        while (visibleMessages.size() > 100) {
            visibleMessages.remove(visibleMessages.size() - 1);
        }
    }

    /** addMessage: keeps the newest 100 messages. */
    private void method_58744(class_303 message) {
        messages.add(0, message);
        while (messages.size() > 100) {
            messages.remove(messages.size() - 1);
        }
    }

    /**
     * The flag is ignored; the game also clears the sent-message history when it is true.
     */
    public void clear(boolean clearHistory) {
        visibleMessages.clear();
        messages.clear();
        Console.print("chat cleared");
    }

    /** With the chat open: how many messages it holds, and the newest ten lines. */
    void render(class_332 context) {
        Console.print("chat holds " + messages.size() + " messages");
        for (int i = 0; i < Math.min(10, visibleMessages.size()); i++) {
            context.method_27535(client.field_1772, visibleMessages.get(i).text(), 2, 220 - 9 * i, 0xFFFFFF);
        }
    }
}
