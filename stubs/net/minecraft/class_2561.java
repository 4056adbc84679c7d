// Stand-in for Minecraft's Text (intermediary class_2561): plain, not the game.
package net.minecraft;

import com.mojang.brigadier.Message;

import java.util.ArrayList;
import java.util.List;

public interface class_2561 extends class_5348, Message {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /** The text's own string, without its siblings. */
    String literal();

    List<class_2561> method_10855();

    class_2583 method_10866();

    /** The text as plain parts, its own string first, then its siblings', each with its style over its parent's. */
    default List<class_2561> method_36136(class_2583 style) {
        class_2583 own = method_10866().color != null ? method_10866() : style;
        List<class_2561> parts = new ArrayList<>();
        if (!literal().isEmpty()) {
            parts.add(method_43470(literal()).method_10862(own));
        }
        method_10855().forEach(sibling -> parts.addAll(sibling.method_36136(own)));
        return parts;
    }

    default class_5481 method_30937() {
        return () -> this;
    }
}
