// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: reads a command line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    /**
     * Reads to a space; Brigadier stops at any character but letters, digits, _-.+
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }

    /** A bare word, or a string in double quotes that may hold spaces. */
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"') {
            return readUnquotedString();
        }
        skip();
        int end = string.indexOf('"', cursor);
        if (end < 0) {
            throw new CommandSyntaxException(() -> "Unclosed quoted string");
        }
        String result = string.substring(cursor, end);
        cursor = end + 1;
        return result;
    }
}
