// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: a command line that can't be parsed, with the message shown.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(Message message) {
        super(message.getString(), null, false, false);
    }
}
