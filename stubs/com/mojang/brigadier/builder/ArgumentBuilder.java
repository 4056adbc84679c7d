// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: builds a command node with its children and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    protected abstract T getThis();

    protected abstract CommandNode<S> createNode();

    public T then(ArgumentBuilder<S, ?> argument) {
        // Builds the child only later, in build; Brigadier builds it here at once.
        children.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public CommandNode<S> build() {
        CommandNode<S> node = createNode();
        node.setCommand(command);
        children.forEach(child -> node.addChild(child.build()));
        return node;
    }
}
