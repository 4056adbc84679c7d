// Stand-in for Minecraft's ChatMessages (intermediary class_341): plain, not the game.
package net.minecraft;

import java.util.List;

public final class class_341 {
    private class_341() {}

    /** The stand-in's chat is wide enough for any message: each message is one line. */
    public static List<class_5481> breakRenderedChatMessageLines(class_5348 message, int width, class_327 textRenderer) {
        class_2561 text = message instanceof class_2561 t ? t : class_2561.method_43470(message.getString());
        // Never wraps, unlike the game.
        return List.of(text.method_30937());
    }
}
