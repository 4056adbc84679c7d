/*
 * Brigadier argument type for .social friend remove: parse accepts a name only when
 * PlayerUtils.SOCIAL_MANAGER.isFriend holds, and completions list the current friends.
 */
package playerutils.playerutils.features.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2172;
import net.minecraft.class_2561;

import playerutils.playerutils.PlayerUtils;

public class FriendArgumentType implements ArgumentType<String> {
    private static final Collection<String> EXAMPLES = List.of("ExamplePlayer", "SamplePlayer");

    public static FriendArgumentType create() {
        return new FriendArgumentType();
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Reads one word, or a quoted string when the input starts with a quote; an unquoted read
        // stops at the first character outside the allowed set.
        String name = reader.readString();

        if (!PlayerUtils.SOCIAL_MANAGER.isFriend(name)) {
            // Throwing here aborts parsing, so the command handler never runs for a name that was
            // outside the friend list when the command was parsed.
            throw new DynamicCommandExceptionType(nickname -> class_2561.method_43470(nickname + " is not a friend")).create(name);
        }
        return name;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return class_2172.method_9265(PlayerUtils.SOCIAL_MANAGER.getFriends(), builder);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES ;
    }
}
