// Stand-in for Minecraft's Text (intermediary class_2561): plain, not the game.
package net.minecraft;

import com.mojang.brigadier.Message;

import java.util.List;

public interface class_2561 extends class_5348, Message {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /** The text's own string, without its siblings. */
    String literal();

    List<class_2561> method_10855();

    class_2583 method_10866();

    default class_5481 method_30937() {
        return () -> this;
    }
}
