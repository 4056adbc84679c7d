// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: reads a parsed string argument back from the context.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
    private StringArgumentType() {}

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
