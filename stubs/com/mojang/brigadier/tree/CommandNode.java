// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: one node of a command tree, a literal word or a named argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<CommandNode<S>> children = new ArrayList<>();
    private Command<S> command;

    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    /** The fixed word of a literal node, null for an argument node. */
    public String getLiteral() {
        return type == null ? name : null;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public List<CommandNode<S>> getChildren() {
        return children;
    }

    public void addChild(CommandNode<S> child) {
        children.add(child);
    }

    public Command<S> getCommand() {
        return command;
    }

    public void setCommand(Command<S> command) {
        this.command = command;
    }

    public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        if (type == null) {
            if (!reader.readUnquotedString().equals(name)) {
                throw new CommandSyntaxException(() -> "Unknown or incomplete command");
            }
        } else {
            // Stores the bare value; Brigadier stores a ParsedArgument with its range.
            context.putArgument(name, type.parse(reader));
        }
    }
}
