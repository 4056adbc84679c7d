// Stand-in for Brigadier (com.mojang.brigadier), a small working replacement: registers command trees, runs command lines and suggests completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>(null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** True when the line's first word names a registered command. */
    public boolean isKnown(String input) {
        // Brigadier's CommandDispatcher has no isKnown; here it lets client commands be told apart
        // from server ones.
        String first = new StringReader(input).readUnquotedString();
        return root.getChildren().stream().anyMatch(child -> first.equals(child.getLiteral()));
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = root;
        while (reader.canRead()) {
            node = next(node, reader, context);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(() -> "Unknown or incomplete command");
        }
        return node.getCommand().run(context);
    }

    /**
     * Brigadier takes ParseResults here, not the raw line and source.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = root;
        try {
            while (reader.getRemaining().indexOf(' ', node == root ? 0 : 1) >= 0) {
                node = next(node, reader, context);
            }
        } catch (CommandSyntaxException e) {
            return Suggestions.empty();
        }
        if (node != root) {
            reader.skip();
        }
        SuggestionsBuilder builder = new SuggestionsBuilder(input, reader.getCursor());
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getLiteral() != null) {
                if (child.getLiteral().startsWith(builder.getRemaining())) {
                    builder.suggest(child.getLiteral());
                }
            } else {
                child.getType().listSuggestions(context, builder);
            }
        }
        return builder.buildFuture();
    }

    /** Parses the next word with the first child that takes it whole. */
    private CommandNode<S> next(CommandNode<S> node, StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        if (node != root) {
            if (reader.peek() != ' ') {
                throw new CommandSyntaxException(() -> "Expected whitespace to end one argument, but found trailing data");
            }
            reader.skip();
        }
        CommandSyntaxException failure = null;
        int start = reader.getCursor();
        for (CommandNode<S> child : node.getChildren()) {
            try {
                child.parse(reader, context);
                if (!reader.canRead() || reader.peek() == ' ') {
                    return child;
                }
            } catch (CommandSyntaxException e) {
                failure = e;
            }
            reader.setCursor(start);
        }
        if (failure != null) {
            throw failure;
        }
        throw new CommandSyntaxException(() -> "Incorrect argument for command");
    }
}
