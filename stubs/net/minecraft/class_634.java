// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): plain, not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The connection: the server's player list, and what is sent to the server, printed. */
public class class_634 {
    final List<class_640> entries = new ArrayList<>();

    public Collection<class_640> method_2880() {
        return entries;
    }

    public void method_45730(String command) {
        Console.print("server received /" + command);
    }

    public void sendChatMessage(String message) {
        Console.print("server received " + message);
    }
}
